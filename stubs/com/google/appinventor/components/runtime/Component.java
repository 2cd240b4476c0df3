// Stands in for App Inventor's Component: a piece of a screen, whose events go to its dispatcher.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
