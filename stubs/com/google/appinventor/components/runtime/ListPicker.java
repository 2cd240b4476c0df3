// Stands in for App Inventor's ListPicker: a button whose click opens a dialog listing its
// Elements; picking one sets Selection to its text and raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;

public class ListPicker extends ButtonBase {
  private final Form form;
  private String[] elements = {};
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
    form = container.$form();
  }

  public void Elements(List<?> items) {
    ArrayList<String> texts = new ArrayList<>();
    for (Object item : items) {
      texts.add(item.toString());
    }
    elements = texts.toArray(new String[0]);
  }

  public String Selection() {
    return selection;
  }

  @Override
  protected void click() {
    // No BeforePicking is raised first, unlike App Inventor's ListPicker, which raises it before
    // opening its list.
    new AlertDialog.Builder(form).setItems(elements, (dialog, which) -> {
      selection = elements[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
