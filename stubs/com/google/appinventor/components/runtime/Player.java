// Stands in for App Inventor's Player: plays Source through Android's MediaPlayer and raises
// Completed when the playback ends.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import java.io.IOException;

public class Player extends NonVisibleComponent {
  private String source = "";
  private MediaPlayer player;

  public Player(ComponentContainer container) {
    super(container);
  }

  public void Source(String path) {
    source = path;
  }

  public void Start() throws IOException {
    if (player == null) {
      player = new MediaPlayer();
      player.setOnCompletionListener(done -> EventDispatcher.dispatchEvent(this, "Completed"));
    }
    player.reset();
    player.setDataSource(source);
    player.prepare();
    player.start();
  }
}
