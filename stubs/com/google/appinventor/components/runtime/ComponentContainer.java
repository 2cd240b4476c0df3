// Stands in for App Inventor's ComponentContainer: what a component is built in (the screen or an
// arrangement); visible components add their views to it.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
