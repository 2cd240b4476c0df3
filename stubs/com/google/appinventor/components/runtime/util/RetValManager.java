// Stands in for App Inventor's RetValManager. Its link to the blocks editor (the live-testing
// companion's) is a host not had here, so an error's text goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
