/*
 * Starts Screen1 under Robolectric against a local HTTP server that SheetServer builds from a CSV
 * file, and points the screen at it through the web.origin system property. The tests then drive
 * the screen the way a user would: clicking views, picking from a ListPicker's shadow AlertDialog,
 * and idling the main Looper so posted work runs. Results are read back from the views' text, from
 * Robolectric shadows for dialogs, toasts, logs and MediaPlayer, and from direct calls into the
 * form's event dispatch. Tests that need the table wait for it by polling, since it arrives over
 * the network.
 */
package valvadex.ai_sghgreekscribe.PowersFromWebDraft;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import sheet.SheetServer;

/** Each job of the screen, through Screen1 as Robolectric starts it, the table served by stubs/sheet. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Three chapters of 3, 2 and 4 selections: chapter 3 is the one with a count of 4, and having
   * only three rows makes chapter 5 the missing one in missingChapterShowsAlert.
   */
  private static final String TABLE = "α1,α2,α3\nβ1,β2\nγ1,γ2,γ3,γ4\n";

  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Stays null in tests that never call open, such as symbolAppend, hence the null check in
   * stopSheet.
   */
  private HttpServer sheet;
  /**
   * Kept so pickSelection can apply a configuration change and then read the activity the
   * controller holds afterwards.
   */
  private ActivityController<Screen1> controller;

  /**
   * stop(0) closes the server without waiting on open exchanges, and the property is cleared so no
   * later test sees the port of a closed server.
   */
  @After
  public void stopSheet() {
    if (sheet != null) {
      sheet.stop(0);
    }
    System.clearProperty("web.origin");
  }

  private ActivityController<Screen1> open(Path table) throws Exception {
    // Port 0 lets the system choose a free port, which is then read back to build the origin.
    sheet = SheetServer.start(0, table);
    // Set before create(), because create() runs onCreate, whose Initialize already asks for the
    // table.
    System.setProperty("web.origin", "http://127.0.0.1:" + sheet.getAddress().getPort());
    return controller = Robolectric.buildActivity(Screen1.class).create();
  }

  /** Starts Screen1 on the table and waits until it shows chapter 1. */
  private Screen1 start(String csv) throws Exception {
    // newFile throws when the name is already taken, so start can be called only once per test.
    Path table = folder.newFile("table.csv").toPath();
    Files.write(table, csv.getBytes(UTF_8));
    Screen1 screen = open(table).start().postCreate(null).resume().visible().get();
    // Until the table is read, SectionNumber keeps its designer text "Selection: ", so the
    // "Chapter" prefix marks the table as shown.
    await(() -> text(screen.SectionNumber).startsWith("Chapter"));
    return screen;
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // At most 400 rounds of 25 ms, about 10 seconds. Each round idles the main Looper so work
    // posted by the response runs, and a condition that is already true returns without sleeping.
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  private static View view(Object component) {
    return ((AndroidViewComponent) component).getView();
  }

  private static String text(Object component) {
    return ((TextView) view(component)).getText().toString();
  }

  private static void click(Object component) {
    view(component).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Opens the picker's dialog and gives the items it lists, picking the one at pick unless it is -1. */
  private static List<String> pick(ListPicker picker, int pick) {
    click(picker);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    List<String> items = new ArrayList<>();
    // The items are read before any click, so they are the ones the dialog offered.
    for (CharSequence item : ((ShadowAlertDialog) Shadow.extract(dialog)).getItems()) {
      items.add(item.toString());
    }
    // pick is a zero-based index: pick(ChapterPicker, 2) chooses the third item, "3", that is,
    // chapter 3.
    if (pick >= 0) {
      ((ShadowAlertDialog) Shadow.extract(dialog)).clickOnItem(pick);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return items;
  }

  private static List<String> numbers(int n) {
    List<String> numbers = new ArrayList<>();
    // Gives "1" to "n" as strings to compare with picker items; n = 0 gives an empty list.
    for (int i = 1; i <= n; i++) {
      numbers.add(Integer.toString(i));
    }
    return numbers;
  }

  private static void assertShows(Screen1 screen, String section, String selection) {
    assertEquals(section, text(screen.SectionNumber));
    assertEquals(selection, text(screen.SelectionText));
  }

  private static SimpleSymbol symbol(String name) {
    // assertSame in symbolAppend relies on this giving the same symbol object for the same name.
    return misc.string$To$Symbol(name);
  }

  /** Records each call's arguments. */
  private static class Recorder extends Procedure {
    final List<Object[]> calls = new ArrayList<>();

    /**
     * Calls of any arity land here, since a Procedure's fixed-arity apply methods fall back to
     * applyN; the caller always gets null.
     */
    @Override
    public Object applyN(Object[] args) {
      calls.add(args);
      return null;
    }
  }

  private static class NeedsPermission extends Procedure {
    @Override
    public Object applyN(Object[] args) {
      // Thrown on every call, so binding this as a handler makes that handler fail for lack of the
      // RECORD_AUDIO permission.
      throw new PermissionException("android.permission.RECORD_AUDIO");
    }
  }

  /** Job 1, and the README's start: Screen1 opens with its designer properties on the sample table. */
  @Test
  public void start() throws Exception {
    // The path is relative to the working directory, and only create() has run, so the checks down
    // to PowersNotes see the layout before the screen starts.
    ActivityController<Screen1> controller = open(Paths.get("stubs/sheet/sample.csv"));
    Screen1 screen = controller.get();
    // The content view's first child is the vertical LinearLayout that Form.onCreate sets.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals(0xFFCCCCCC, ((ColorDrawable) layout.getBackground()).getColor());
    // Player1, File1 and Web1 show nothing.
    assertEquals(4, layout.getChildCount());
    ViewGroup row1 = (ViewGroup) layout.getChildAt(0);
    assertEquals(3, row1.getChildCount());
    assertEquals("Pick Chapter", text(screen.ChapterPicker));
    assertEquals("Pick Selection", text(screen.SelectionPicker));
    assertEquals("Next Selection", text(screen.NextSelection));
    assertSame(row1, view(screen.NextSelection).getParent());
    assertSame(layout.getChildAt(1), view(screen.SectionNumber).getParent());
    assertSame(layout.getChildAt(1), view(screen.Button1).getParent());
    assertEquals("Selection: ", text(screen.SectionNumber));
    // getTextSize gives pixels, so 18 matches the set size only while a scaled pixel is one pixel,
    // as at Robolectric's default density.
    assertEquals(18f, ((TextView) view(screen.SectionNumber)).getTextSize(), 0.01);
    assertEquals("\ud83d\udd08", text(screen.Button1));
    assertEquals(24f, ((TextView) view(screen.Button1)).getTextSize(), 0.01);
    // Masking drops the CENTER_VERTICAL that TextAlignment adds, leaving only RIGHT.
    assertEquals(Gravity.RIGHT,
        ((TextView) view(screen.Button1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertSame(view(screen.SelectionText), layout.getChildAt(2));
    assertEquals("Text of Selection", text(screen.SelectionText));
    assertEquals(24f, ((TextView) view(screen.SelectionText)).getTextSize(), 0.01);
    // The designer's fill-parent height, -2, arrives here as MATCH_PARENT.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view(screen.SelectionText).getLayoutParams().height);
    assertEquals("Powers' Notes", text(screen.PowersNotes));
    assertEquals(View.GONE, view(screen.PowersNotes).getVisibility());
    controller.start().postCreate(null).resume().visible();
    assertEquals("Screen1", screen.getActionBar().getTitle().toString());
    await(() -> text(screen.SelectionText).equals("Ὁ ἄνθρωπος λέγει."));
  }

  /** Job 2: Initialize asks for the table, without an error before it comes, and offers chapters 1 to 10. */
  @Test
  public void initialize() throws Exception {
    Screen1 screen = start(TABLE);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals(View.VISIBLE, view(screen.ChapterPicker).getVisibility());
    // Ten chapters are offered even though TABLE has only three rows.
    assertEquals(numbers(10), pick(screen.ChapterPicker, -1));
  }

  /** Job 3: the table becomes the chapters; chapter 1 is shown. */
  @Test
  public void tableArrives() throws Exception {
    Screen1 screen = start(TABLE);
    assertShows(screen, "Chapter 1, Selection 1 / 3.", "α1");
    assertEquals(numbers(3), pick(screen.SelectionPicker, -1));
  }

  /** Cells with quoted commas, doubled quotes and line breaks, in CRLF rows, are shown whole. */
  @Test
  public void quotedCells() throws Exception {
    // The first row holds a quoted comma, doubled quotes and a quoted CRLF, making three cells;
    // the second row, "x,y", is chapter 2 with two cells.
    Screen1 screen = start("\"a, b\",\"say \"\"hi\"\"\",\"one\r\ntwo\"\r\nx,y\r\n");
    assertShows(screen, "Chapter 1, Selection 1 / 3.", "a, b");
    click(screen.NextSelection);
    assertEquals("say \"hi\"", text(screen.SelectionText));
    click(screen.NextSelection);
    assertEquals("one\r\ntwo", text(screen.SelectionText));
    pick(screen.ChapterPicker, 1);
    assertShows(screen, "Chapter 2, Selection 1 / 2.", "x");
  }

  /** Job 4: a picked chapter starts at its selection 1 and offers its own selections. */
  @Test
  public void pickChapter() throws Exception {
    Screen1 screen = start(TABLE);
    // Moves to selection 2 first, so the chapter pick can be seen to reset it to 1.
    pick(screen.SelectionPicker, 1);
    pick(screen.ChapterPicker, 2);
    assertShows(screen, "Chapter 3, Selection 1 / 4.", "γ1");
    assertEquals(numbers(4), pick(screen.SelectionPicker, -1));
  }

  /** Job 5: the picked selection is shown, and stays when the phone turns. */
  @Test
  public void pickSelection() throws Exception {
    Screen1 screen = start(TABLE);
    pick(screen.ChapterPicker, 2);
    pick(screen.SelectionPicker, 2);
    assertShows(screen, "Chapter 3, Selection 3 / 4.", "γ3");
    Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // The change may recreate the activity, so the check reads controller.get() rather than
    // screen.
    controller.configurationChange(turned);
    assertShows(controller.get(), "Chapter 3, Selection 3 / 4.", "γ3");
  }

  /** Job 6: Next Selection steps on, and stops at the last selection of the chapter. */
  @Test
  public void nextSelection() throws Exception {
    Screen1 screen = start(TABLE);
    // Chapter 2 has two selections, β1 and β2: one click reaches the last, and the next click
    // leaves it there.
    pick(screen.ChapterPicker, 1);
    click(screen.NextSelection);
    assertShows(screen, "Chapter 2, Selection 2 / 2.", "β2");
    click(screen.NextSelection);
    assertShows(screen, "Chapter 2, Selection 2 / 2.", "β2");
  }

  /**
   * Filled by the create listener in recording with the shadow of every MediaPlayer made, in
   * order.
   */
  private static final List<ShadowMediaPlayer> players = new ArrayList<>();

  /** Registers the recording at that address, one second long, and keeps each player made. */
  private static void recording(String address) {
    players.clear();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    // MediaInfo(1000, 0) is a one-second recording with no preparation delay, so playback starts
    // at once and ends after 1000 ms.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  /** Starts on the table and clicks Button1 at chapter 3, selection 2, whose recording is registered. */
  private Screen1 playChapter3Selection2() throws Exception {
    Screen1 screen = start(TABLE);
    recording("http://audio.example/recordings/P3B2.ogg");
    // Indexes 2 and 1 are chapter 3, selection 2, the selection whose recording is P3B2.ogg.
    pick(screen.ChapterPicker, 2);
    pick(screen.SelectionPicker, 1);
    click(screen.Button1);
    return screen;
  }

  /**
   * Job 7: Button1 shows 🔊 and plays the recording of the current selection, an http:// address
   * that a device lets through only where the app allows cleartext traffic. A recording slow to load
   * keeps the main thread no longer than the click.
   */
  @Test
  public void playRecording() throws Exception {
    Screen1 screen = playChapter3Selection2();
    assertEquals("\ud83d\udd0a", screen.Button1.Image());
    assertTrue(view(screen.Button1).getBackground() instanceof BitmapDrawable);
    assertEquals(DataSource.toDataSource("http://audio.example/recordings/P3B2.ogg"), players.get(0).getDataSource());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    // The flag comes from the app's manifest as Robolectric reads it.
    assertTrue((screen.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
    // Selection 3's recording takes 6000 ms to prepare, so a click that waited for it would push
    // the uptime clock past the bound checked below.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.example/recordings/P3B3.ogg"),
        new ShadowMediaPlayer.MediaInfo(1000, 6000));
    click(screen.NextSelection);
    long clicked = SystemClock.uptimeMillis();
    click(screen.Button1);
    assertTrue(SystemClock.uptimeMillis() - clicked < 1000);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
  }

  /** Job 8: when the recording ends, Button1 shows 🔈 again; one that fails to load is named, and ends too. */
  @Test
  public void playbackEnds() throws Exception {
    Screen1 screen = playChapter3Selection2();
    // The background's corner pixel while playing, kept to tell this picture apart from the one
    // shown after the end.
    int playing = ((BitmapDrawable) view(screen.Button1).getBackground()).getBitmap().getPixel(0, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, players.get(0).getState());
    assertEquals("\ud83d\udd08", screen.Button1.Image());
    assertNotEquals(playing, ((BitmapDrawable) view(screen.Button1).getBackground()).getBitmap().getPixel(0, 0));
    // A second click asks for the recording again; the error listener then fails it with an I/O
    // error.
    click(screen.Button1);
    players.get(0).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("\ud83d\udd08", screen.Button1.Image());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("P3B2.ogg"));
  }

  /** Job 9: a chapter that the table lacks shows the error alert; its button ends the screen. */
  @Test
  public void missingChapterShowsAlert() throws Exception {
    Screen1 screen = start(TABLE);
    // Index 4 is chapter 5, and TABLE has three rows, hence "item 5 of a list of length 3".
    pick(screen.ChapterPicker, 4);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    ShadowAlertDialog shown = Shadow.extract(alert);
    assertEquals("Invalid list operation", shown.getTitle().toString());
    assertTrue(shown.getMessage().toString().contains("item 5 of a list of length 3"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    assertFalse(screen.isFinishing());
    // Pressing the neutral button finishes the activity, which the next check confirms.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /** Job 10: a handler runs only for the object bound under its name. */
  @Test
  public void handlerRunsOnlyForItsObject() throws Exception {
    Screen1 screen = start(TABLE);
    // NextSelection offered under the name Button1 is refused, so no Button1 handler runs and its
    // Image stays "".
    assertFalse(screen.dispatchEvent(screen.NextSelection, "Button1", "Click", new Object[0]));
    assertEquals("", screen.Button1.Image());
    assertTrue(screen.dispatchEvent(screen.NextSelection, "NextSelection", "Click", new Object[0]));
    assertShows(screen, "Chapter 1, Selection 2 / 3.", "α2");
  }

  /** Job 10: a name bound to nothing is unregistered, so it gets no later event. */
  @Test
  public void unboundNameIsUnregistered() throws Exception {
    Screen1 screen = start(TABLE);
    // Ghost is registered while nothing is bound to it, so the next click drops the name. Binding
    // it afterwards comes too late, and both clicks only move NextSelection on, from selection 1
    // to 3.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    click(screen.NextSelection);
    Recorder ghostClick = new Recorder();
    screen.addToFormEnvironment(symbol("Ghost"), screen.NextSelection);
    screen.addToFormEnvironment(symbol("Ghost$Click"), ghostClick);
    click(screen.NextSelection);
    assertTrue(ghostClick.calls.isEmpty());
    assertShows(screen, "Chapter 1, Selection 3 / 3.", "α3");
  }

  /** Job 10: an any$ handler serves every component of its type, told whether a handler took it. */
  @Test
  public void anyHandlerServesTheType() throws Exception {
    Screen1 screen = start(TABLE);
    Recorder anyClick = new Recorder();
    // The generic handler bound under any$Button$Click reaches both Button1 and NextSelection,
    // since both are Buttons.
    screen.addToFormEnvironment(symbol("any$Button$Click"), anyClick);
    recording("http://audio.example/recordings/P1B1.ogg");
    click(screen.Button1);
    click(screen.NextSelection);
    assertEquals(2, anyClick.calls.size());
    // The second value is Boolean.FALSE for both, since each click already had a handler of its
    // own.
    assertArrayEquals(new Object[] {screen.Button1, Boolean.FALSE}, anyClick.calls.get(0));
    assertArrayEquals(new Object[] {screen.NextSelection, Boolean.FALSE}, anyClick.calls.get(1));
    assertShows(screen, "Chapter 1, Selection 2 / 3.", "α2");
  }

  /** Job 10: a missing permission raises PermissionDenied, except in the form's own PermissionNeeded. */
  @Test
  public void permissionException() throws Exception {
    Screen1 screen = start(TABLE);
    screen.addToFormEnvironment(symbol("NextSelection$Click"), new NeedsPermission());
    // The failing click raises PermissionDenied, which has no handler, so the toast from
    // Form.PermissionDenied names the permission and no alert appears.
    click(screen.NextSelection);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("android.permission.RECORD_AUDIO"));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"), new NeedsPermission());
    // Inside PermissionNeeded the same failure gives an alert instead, and no second toast.
    assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]));
    ShadowAlertDialog alert = Shadow.extract(ShadowAlertDialog.getLatestAlertDialog());
    assertTrue(alert.getMessage().toString().contains("android.permission.RECORD_AUDIO"));
    assertEquals(1, ShadowToast.shownToastCount());
  }

  /** Job 11: error text reaches RetValManager, through the screen's send-error method. */
  @Test
  public void sendError() throws Throwable {
    Screen1 screen = start(TABLE);
    screen.send$Mnerror.apply1("Select list item: out of range");
    // The first log under the tag RetValManager carries the text unchanged.
    assertEquals("Select list item: out of range", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  /** Job 12: symbol-append joins symbol names; a non-symbol is the wrong type. */
  @Test
  public void symbolAppend() throws Throwable {
    assertSame(symbol("ChapterPicker"), Screen1.lambda1symbolAppend$V(new Object[] {symbol("Chapter"), symbol("Picker")}));
    // The string "Picker" is not a symbol, so WrongType is thrown.
    assertThrows(WrongType.class, () -> Screen1.lambda1symbolAppend$V(new Object[] {symbol("Chapter"), "Picker"}));
  }
}
