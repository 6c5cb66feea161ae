// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer (no registry serves Kawa 1.x): drops what is
// written to it.
package gnu.lists;

public class VoidConsumer implements Consumer {
   public static final VoidConsumer instance = new VoidConsumer();

   @Override
   public void writeObject(Object value) {
   }
}
