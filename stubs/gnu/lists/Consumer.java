// Stand-in for Kawa 1.x's gnu.lists.Consumer (no registry serves Kawa 1.x): takes written values.
package gnu.lists;

public interface Consumer {
   void writeObject(Object value);
}
