// Stand-in for App Inventor's runtime VerticalArrangement (no registry serves App Inventor): a
// vertical layout on its form. Width and Height take pixels, -1 for automatic and -2 to fill the
// parent.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalArrangement implements Component {
   private final Form form;
   private final LinearLayout layout;

   public VerticalArrangement(Form form) {
      this.form = form;
      this.layout = new LinearLayout(form);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      form.root.addView(this.layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.form;
   }

   public ViewGroup getView() {
      return this.layout;
   }

   public void Width(int width) {
      this.layout.getLayoutParams().width = toLayoutSize(width);
      this.layout.requestLayout();
   }

   public void Height(int height) {
      this.layout.getLayoutParams().height = toLayoutSize(height);
      this.layout.requestLayout();
   }

   private static int toLayoutSize(int length) {
      return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
   }
}
