// Stands in for App Inventor's ButtonBase: what Button and ListPicker share, an Android button.
// TextAlignment: 0 left, 1 centre, 2 right. Image names an image asset that becomes the background;
// where there is none, the button keeps its look.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import java.io.IOException;
import java.io.InputStream;

public abstract class ButtonBase extends AndroidViewComponent {
  private final android.widget.Button button;
  private String image = "";

  protected ButtonBase(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    button = (android.widget.Button) getView();
    button.setOnClickListener(view -> click());
  }

  protected abstract void click();

  public void Text(String text) {
    button.setText(text);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void TextAlignment(int alignment) {
    int[] gravity = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    button.setGravity(gravity[alignment] | Gravity.CENTER_VERTICAL);
  }

  public String Image() {
    return image;
  }

  public void Image(String path) {
    image = path;
    try (InputStream in = button.getContext().getAssets().open(path)) {
      button.setBackground(Drawable.createFromStream(in, path));
    } catch (IOException noSuchAsset) {
      // Keeps its look.
    }
  }
}
