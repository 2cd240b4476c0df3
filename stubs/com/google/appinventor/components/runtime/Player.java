// Stands in for App Inventor's Player: plays Source through Android's MediaPlayer, loading it off the
// main thread, and raises Completed when the playback ends. A recording that fails to load is named in
// a Toast, and ends as a playback does.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import android.widget.Toast;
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
      player.setOnPreparedListener(MediaPlayer::start);
      player.setOnErrorListener((failed, what, extra) -> {
        Toast.makeText(form, "Cannot play " + source, Toast.LENGTH_LONG).show();
        return false;
      });
    }
    player.reset();
    // A bad source throws IOException out of Start here, unlike App Inventor's Player, which
    // catches it and reports an error.
    player.setDataSource(source);
    player.prepareAsync();
  }
}
