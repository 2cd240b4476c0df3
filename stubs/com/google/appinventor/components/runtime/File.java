// Stands in for App Inventor's File: a component without a view; Screen1 only builds it.
package com.google.appinventor.components.runtime;

public class File extends NonVisibleComponent {
  public File(ComponentContainer container) {
    super(container);
  }
}
