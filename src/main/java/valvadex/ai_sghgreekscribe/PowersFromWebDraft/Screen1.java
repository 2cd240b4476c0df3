/*
 * Builds and runs an Android screen on the App Inventor runtime that downloads a CSV table, lets
 * the user pick a chapter (a table row) and a selection (an item in that row), shows the chosen
 * text and plays a matching audio clip. run(CallContext) declares the screen's global variables,
 * form properties, components and event handlers. In REPL mode it applies each declaration at
 * once; otherwise it queues it in lists that $define later replays in declaration order.
 * Screen1$Initialize starts the web request, and Web1$GotText stores the parsed table and calls
 * the SetUpSelections and Display procedures, which the picker and button handlers also reuse.
 * State is shared through global variables for the current chapter, the current selection and the
 * table, and dispatchEvent sends each component event to the handler stored under its name in the
 * form environment.
 */
package valvadex.ai_sghgreekscribe.PowersFromWebDraft;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is also a Kawa module: run() executes the module body, and the overridden
 * $define builds the live screen from the declarations that body queued.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the live screen: run() clears it, and $define sets it to this once the module
   * body has finished.
   */
  public static Screen1 Screen1;
  /**
   * Procedure objects for the anonymous thunks and loop bodies, each pairing the shared frame with
   * a selector number. They are static but assigned in the constructor, so each new Screen1
   * instance replaces them.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn19 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn20 = null;
  static ModuleMethod lambda$Fn21 = null;
  static ModuleMethod lambda$Fn22 = null;
  static ModuleMethod lambda$Fn23 = null;
  static ModuleMethod lambda$Fn24 = null;
  static ModuleMethod lambda$Fn25 = null;
  static ModuleMethod lambda$Fn26 = null;
  static ModuleMethod lambda$Fn27 = null;
  static ModuleMethod lambda$Fn28 = null;
  static ModuleMethod lambda$Fn29 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn30 = null;
  static ModuleMethod lambda$Fn31 = null;
  static ModuleMethod lambda$Fn32 = null;
  static ModuleMethod lambda$Fn33 = null;
  static ModuleMethod lambda$Fn34 = null;
  static ModuleMethod lambda$Fn35 = null;
  static ModuleMethod lambda$Fn36 = null;
  static ModuleMethod lambda$Fn37 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Interned symbols, text constants, numbers and argument-type lists, built once in the static
   * block; the type lists are passed to callYailPrimitive so that each argument is coerced before
   * the primitive runs.
   */
  static final SimpleSymbol Lit136;
  static final SimpleSymbol Lit135;
  static final SimpleSymbol Lit134;
  static final SimpleSymbol Lit133;
  static final SimpleSymbol Lit132;
  static final SimpleSymbol Lit131;
  static final SimpleSymbol Lit130;
  static final SimpleSymbol Lit129;
  static final SimpleSymbol Lit128;
  static final SimpleSymbol Lit127;
  static final SimpleSymbol Lit126;
  static final SimpleSymbol Lit125;
  static final SimpleSymbol Lit124;
  static final SimpleSymbol Lit123;
  static final SimpleSymbol Lit122;
  static final SimpleSymbol Lit121;
  static final SimpleSymbol Lit120;
  static final SimpleSymbol Lit25;
  static final PairWithPosition Lit119;
  static final SimpleSymbol Lit118;
  static final FString Lit117;
  static final SimpleSymbol Lit116;
  static final FString Lit115;
  static final FString Lit114;
  static final SimpleSymbol Lit113;
  static final FString Lit112;
  static final SimpleSymbol Lit111;
  static final SimpleSymbol Lit110;
  static final FString Lit109;
  static final FString Lit108;
  static final FString Lit107;
  static final SimpleSymbol Lit106;
  static final FString Lit105;
  static final FString Lit104;
  static final SimpleSymbol Lit103;
  static final DFloNum Lit102;
  static final FString Lit101;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit99;
  static final PairWithPosition Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit95;
  static final FString Lit94;
  static final IntNum Lit93;
  static final SimpleSymbol Lit92;
  static final DFloNum Lit91;
  static final IntNum Lit90;
  static final SimpleSymbol Lit89;
  static final FString Lit88;
  static final FString Lit87;
  static final DFloNum Lit86;
  static final SimpleSymbol Lit85;
  static final FString Lit84;
  static final FString Lit83;
  static final IntNum Lit82;
  static final SimpleSymbol Lit81;
  static final IntNum Lit80;
  static final SimpleSymbol Lit79;
  static final FString Lit78;
  static final SimpleSymbol Lit77;
  static final SimpleSymbol Lit76;
  static final SimpleSymbol Lit41;
  static final PairWithPosition Lit75;
  static final PairWithPosition Lit74;
  static final SimpleSymbol Lit14;
  static final PairWithPosition Lit73;
  static final PairWithPosition Lit72;
  static final FString Lit71;
  static final IntNum Lit70;
  static final SimpleSymbol Lit69;
  static final FString Lit68;
  static final SimpleSymbol Lit67;
  static final FString Lit66;
  static final IntNum Lit65;
  static final FString Lit64;
  static final SimpleSymbol Lit63;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit61;
  static final FString Lit60;
  static final IntNum Lit59;
  static final FString Lit58;
  static final FString Lit57;
  static final IntNum Lit56;
  static final SimpleSymbol Lit55;
  static final FString Lit54;
  static final SimpleSymbol Lit53;
  static final SimpleSymbol Lit52;
  static final IntNum Lit51;
  static final PairWithPosition Lit50;
  static final SimpleSymbol Lit49;
  static final SimpleSymbol Lit48;
  static final SimpleSymbol Lit47;
  static final SimpleSymbol Lit46;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit44;
  static final SimpleSymbol Lit43;
  static final SimpleSymbol Lit42;
  static final IntNum Lit40;
  static final SimpleSymbol Lit39;
  static final SimpleSymbol Lit38;
  static final PairWithPosition Lit37;
  static final PairWithPosition Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final PairWithPosition Lit33;
  static final PairWithPosition Lit32;
  static final PairWithPosition Lit31;
  static final PairWithPosition Lit30;
  static final PairWithPosition Lit29;
  static final PairWithPosition Lit28;
  static final PairWithPosition Lit27;
  static final SimpleSymbol Lit26;
  static final PairWithPosition Lit24;
  static final PairWithPosition Lit23;
  static final PairWithPosition Lit22;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  static final PairWithPosition Lit17;
  static final PairWithPosition Lit16;
  static final PairWithPosition Lit15;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit12;
  static final PairWithPosition Lit11;
  static final PairWithPosition Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final IntNum Lit7;
  static final PairWithPosition Lit6;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Set to false by run(); no other code in this class reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled in $define by SlotSet, using the component symbols queued in
   * run(). Each field name must therefore match its symbol exactly, for example the Button1 field
   * and the Button1 symbol in Lit89.
   */
  public Button Button1;
  public ListPicker ChapterPicker;
  public File File1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Button NextSelection;
  public Player Player1;
  public Label PowersNotes;
  public Label SectionNumber;
  public ListPicker SelectionPicker;
  public Label SelectionText;
  public Web Web1;
  /**
   * Queues filled by the add-to helpers. Each helper conses onto the front, so every queue holds
   * entries newest first; $define reverses the component, global-variable and after-creation
   * queues before using them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds symbols to the form itself, to each created component and to each event handler;
   * dispatchEvent and the component creation loop in $define both read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the value of each queued global variable when $define applies its thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure wrappers around this form's methods; each carries a selector that the frame uses to
   * choose which Java method to run.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod ChapterPicker$AfterPicking;
  public final ModuleMethod SelectionPicker$AfterPicking;
  public final ModuleMethod NextSelection$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Player1$Completed;
  public final ModuleMethod Web1$GotText;

  static {
    try {
      // readResolve swaps each new symbol for the interned one of the same name, so symbols made
      // here are identical to equal-named symbols elsewhere; environment lookups and event names
      // depend on that.
      Lit136 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit135 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit134 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit133 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit132 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit131 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit130 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit129 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit128 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit127 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit126 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit125 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit124 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit123 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit122 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit121 = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      Lit120 = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Type list for the single argument of the CSV-table parse in Web1$GotText.
      Lit119 = PairWithPosition.make(Lit25, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          598151);
      // Name shown in the unbound-variable message raised for the GotText content parameter.
      Lit118 = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      // Fully qualified component type names; $define passes them to Invoke.make to construct each
      // component, so each must name a real class.
      Lit117 = new FString("com.google.appinventor.components.runtime.Web");
      Lit116 = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      Lit115 = new FString("com.google.appinventor.components.runtime.Web");
      Lit114 = new FString("com.google.appinventor.components.runtime.File");
      Lit113 = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
      Lit112 = new FString("com.google.appinventor.components.runtime.File");
      Lit111 = (SimpleSymbol) new SimpleSymbol("Completed").readResolve();
      Lit110 = (SimpleSymbol) new SimpleSymbol("Player1$Completed").readResolve();
      Lit109 = new FString("com.google.appinventor.components.runtime.Player");
      Lit108 = new FString("com.google.appinventor.components.runtime.Player");
      Lit107 = new FString("com.google.appinventor.components.runtime.Label");
      Lit106 = (SimpleSymbol) new SimpleSymbol("PowersNotes").readResolve();
      Lit105 = new FString("com.google.appinventor.components.runtime.Label");
      Lit104 = new FString("com.google.appinventor.components.runtime.Label");
      Lit103 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      // Font size 24, used for SelectionText.
      Lit102 = DFloNum.make(24);
      Lit101 = new FString("com.google.appinventor.components.runtime.Label");
      Lit100 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      // Six text types, one for each part of the audio address joined in Button1$Click: base, P,
      // chapter, B, selection and extension.
      Lit98 = PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          405791),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          405786),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          405781),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          405776),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          405771),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          405765);
      Lit97 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      Lit94 = new FString("com.google.appinventor.components.runtime.Button");
      Lit93 = IntNum.make(2);
      Lit92 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      Lit91 = DFloNum.make(24);
      // Light gray (0xFFCCCCCC) stored as an unsigned IntNum
      Lit90 = IntNum.make(new int[] {-3355444, 0});
      Lit89 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      Lit88 = new FString("com.google.appinventor.components.runtime.Button");
      Lit87 = new FString("com.google.appinventor.components.runtime.Label");
      // Font size 18, used for SectionNumber.
      Lit86 = DFloNum.make(18);
      Lit85 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit84 = new FString("com.google.appinventor.components.runtime.Label");
      Lit83 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit82 = IntNum.make(-2);
      Lit81 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit80 = IntNum.make(new int[] {-3355444, 0});
      Lit79 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit78 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit77 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit76 = (SimpleSymbol) new SimpleSymbol("NextSelection$Click").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Number-number type lists for the comparison (Lit74) and the increment (Lit75) in
      // NextSelection$Click.
      Lit75 = PairWithPosition.make(Lit41,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270772),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270764);
      Lit74 = PairWithPosition.make(Lit41,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270650),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270642);
      Lit14 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      // One-element list type used by the length-of-list calls.
      Lit73 = PairWithPosition.make(Lit14, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270615);
      // List-then-number types for the select-list-item call that fetches the chapter row.
      Lit72 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270584),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          270578);
      Lit71 = new FString("com.google.appinventor.components.runtime.Button");
      Lit70 = IntNum.make(new int[] {-3355444, 0});
      Lit69 = (SimpleSymbol) new SimpleSymbol("NextSelection").readResolve();
      Lit68 = new FString("com.google.appinventor.components.runtime.Button");
      Lit67 = (SimpleSymbol) new SimpleSymbol("SelectionPicker$AfterPicking").readResolve();
      Lit66 = new FString("com.google.appinventor.components.runtime.ListPicker");
      Lit65 = IntNum.make(new int[] {-3355444, 0});
      Lit64 = new FString("com.google.appinventor.components.runtime.ListPicker");
      Lit63 = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      Lit62 = (SimpleSymbol) new SimpleSymbol("ChapterPicker$AfterPicking").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      Lit60 = new FString("com.google.appinventor.components.runtime.ListPicker");
      Lit59 = IntNum.make(new int[] {-3355444, 0});
      Lit58 = new FString("com.google.appinventor.components.runtime.ListPicker");
      Lit57 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit56 = IntNum.make(new int[] {-3355444, 0});
      Lit55 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit54 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit53 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit52 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      // Upper bound of the chapter loop in Screen1$Initialize.
      Lit51 = IntNum.make(10);
      // List-then-any types for appending a chapter number to g$AvailableChapters.
      Lit50 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit136, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          106776),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          106770);
      Lit49 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      Lit48 = (SimpleSymbol) new SimpleSymbol("ChapterPicker").readResolve();
      Lit47 = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      Lit46 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Lit45 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit43 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit42 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      Lit40 = IntNum.make(new int[] {-3355444, 0});
      Lit39 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit38 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit37 = PairWithPosition.make(Lit25, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          53331);
      Lit36 = PairWithPosition.make(Lit25, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          53331);
      Lit35 = (SimpleSymbol) new SimpleSymbol("g$name").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("g$AvailableChapters").readResolve();
      Lit33 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37630),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37624);
      Lit32 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37572),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37566);
      // Seven text types, one for each part of the Display heading: "Chapter ", chapter, ",
      // Selection ", selection, " / ", row length and ".". Lit24 further down is the same list,
      // used by the other Display body.
      Lit31 = PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37328),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37323),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37318),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37313),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37308),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37303),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37297);
      Lit30 = PairWithPosition.make(Lit14, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37265);
      Lit29 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37234),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37228);
      Lit28 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37630),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37624);
      Lit27 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37572),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37566);
      Lit26 = (SimpleSymbol) new SimpleSymbol("SelectionText").readResolve();
      Lit24 = PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25,
          PairWithPosition.make(Lit25, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37328),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37323),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37318),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37313),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37308),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37303),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37297);
      Lit23 = PairWithPosition.make(Lit14, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37265);
      Lit22 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37234),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          37228);
      Lit21 = (SimpleSymbol) new SimpleSymbol("g$Selection").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("SectionNumber").readResolve();
      // Name of the global procedure variable for Display. The handlers look it up and call it
      // through Scheme.applyToArgs, so they run whatever value it currently holds.
      Lit18 = (SimpleSymbol) new SimpleSymbol("p$Display").readResolve();
      Lit17 = PairWithPosition.make(Lit14, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33296);
      Lit16 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33265),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33259);
      Lit15 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit136, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33061),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33055);
      Lit13 = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("SelectionPicker").readResolve();
      Lit11 = PairWithPosition.make(Lit14, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33296);
      Lit10 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit41, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33265),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33259);
      // Names of the globals holding the current chapter and the parsed table; every read of a
      // chapter row indexes the table by the chapter value.
      Lit9 = (SimpleSymbol) new SimpleSymbol("g$Chapter").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("g$GreekSelections").readResolve();
      // The number 1, used as loop start and step, as the initial chapter and selection, and as
      // the NextSelection increment.
      Lit7 = IntNum.make(1);
      Lit6 = PairWithPosition.make(Lit14,
          PairWithPosition.make(Lit136, LList.Empty,
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33061),
          "/tmp/1612401432124_0.6940052249355851-0/youngandroidproject/../src/valvadex/ai_example_user/PowersFromWebDraft/Screen1.yail",
          33055);
      // Name shown in the unbound-variable message of the number loop bodies.
      Lit5 = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("g$AvailableSelections").readResolve();
      // Name of the global procedure variable for SetUpSelections, which is called the same way as
      // Display.
      Lit3 = (SimpleSymbol) new SimpleSymbol("p$SetUpSelections").readResolve();
      // Name of the global variable that $define adds last; its thunk is lambda$Fn1.
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Method name that processException looks up on an exception to get its message.
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Symbol for the form. It is the container of every top-level component, the base of both
      // environment names, and the key under which $define stores this.
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // Any failure while building the constants is rethrown unchecked.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Module body. Each declaration block tests the runtime's REPL flag and either applies the
   * declaration at once to the current form environment, writing any result to the context's
   * consumer, or queues it for $define. Declaration order matters because $define creates
   * components in this order, and a container must already exist when the components placed in it
   * look it up.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module is found and run before anything else, because every later step calls
    // into it.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Environments are named after the form symbol: "Screen1" for components and handlers, and
    // "Screen1-global-vars" for global variables.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalEnvName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = Lit0;
    // The queues start empty here; the declaration blocks below fill them through the add-to
    // helpers.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // SetUpSelections is a procedure-valued global. Outside the REPL it is queued with a thunk,
    // and the thunk's result becomes the variable's value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, lambda$Fn2), $result);
    } else {
      addToGlobalVars(Lit3, lambda$Fn4);
    }
    // Display is queued in the same way as SetUpSelections.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit18, lambda$Fn7), $result);
    } else {
      addToGlobalVars(Lit18, lambda$Fn8);
    }
    // g$AvailableChapters and g$AvailableSelections both start as empty lists. The chapter list is
    // filled in Screen1$Initialize and the selection list in SetUpSelections.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit34,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
          $result);
    } else {
      addToGlobalVars(Lit34, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
          $result);
    } else {
      addToGlobalVars(Lit4, lambda$Fn11);
    }
    // g$Chapter starts at 1, so the first table row is used until a chapter is picked.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit9, Lit7), $result);
    } else {
      addToGlobalVars(Lit9, lambda$Fn12);
    }
    // g$name is built by a one-row CSV parse of an empty string; Lit35 is not read anywhere else
    // in this class.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit35,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(""), Lit36,
          "list from csv row")), $result);
    } else {
      addToGlobalVars(Lit35, lambda$Fn13);
    }
    // g$GreekSelections starts empty and is replaced as a whole by the parsed table in
    // Web1$GotText; until then, any read of row g$Chapter indexes an empty list.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit8,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
          $result);
    } else {
      addToGlobalVars(Lit8, lambda$Fn14);
    }
    // g$Selection starts at 1, the first item of the chapter row.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit21, Lit7), $result);
    } else {
      addToGlobalVars(Lit21, lambda$Fn15);
    }
    // Form properties: app name, background colour, lists shown as JSON, responsive sizing and
    // title. Outside the REPL they are wrapped in a Promise, which $define forces before any
    // component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit38, "PowersSelections", Lit25);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit39, Lit40, Lit41);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit42, Boolean.TRUE, Lit43);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit44, "Responsive", Lit25);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit45, "Screen1", Lit25), $result);
    } else {
      addToFormDoAfterCreation(new Promise(lambda$Fn16));
    }
    // Handlers are stored under Component$Event symbols such as Screen1$Initialize, so
    // lookupHandler can find them when dispatchEvent fires.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit52, Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit52, Screen1$Initialize);
    }
    // The component and event pair is registered with EventDispatcher for delegation to this form;
    // outside the REPL the pair is queued and registered in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      addToEvents(Lit0, Lit53);
    }
    // Each component field is cleared before its descriptor is queued. A descriptor holds the
    // container symbol, the type name, the component symbol and a property thunk.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement1 sits directly in the form and is queued before ChapterPicker,
      // SelectionPicker and NextSelection, which all name it as their container.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit54, Lit55, lambda$Fn18), $result);
    } else {
      addToComponents(Lit0, Lit57, Lit55, lambda$Fn19);
    }
    ChapterPicker = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit58, Lit48, lambda$Fn20), $result);
    } else {
      addToComponents(Lit55, Lit60, Lit48, lambda$Fn21);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit62, ChapterPicker$AfterPicking);
    } else {
      addToFormEnvironment(Lit62, ChapterPicker$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ChapterPicker", "AfterPicking");
    } else {
      addToEvents(Lit48, Lit63);
    }
    SelectionPicker = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit64, Lit12, lambda$Fn22), $result);
    } else {
      addToComponents(Lit55, Lit66, Lit12, lambda$Fn23);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit67, SelectionPicker$AfterPicking);
    } else {
      addToFormEnvironment(Lit67, SelectionPicker$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "SelectionPicker", "AfterPicking");
    } else {
      addToEvents(Lit12, Lit63);
    }
    NextSelection = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit68, Lit69, lambda$Fn24), $result);
    } else {
      addToComponents(Lit55, Lit71, Lit69, lambda$Fn25);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit76, NextSelection$Click);
    } else {
      addToFormEnvironment(Lit76, NextSelection$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "NextSelection", "Click");
    } else {
      addToEvents(Lit69, Lit77);
    }
    // HorizontalArrangement2 holds SectionNumber and Button1, so it is queued ahead of them.
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit78, Lit79, lambda$Fn26), $result);
    } else {
      addToComponents(Lit0, Lit83, Lit79, lambda$Fn27);
    }
    SectionNumber = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit79, Lit84, Lit19, lambda$Fn28), $result);
    } else {
      addToComponents(Lit79, Lit87, Lit19, lambda$Fn29);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit79, Lit88, Lit89, lambda$Fn30), $result);
    } else {
      addToComponents(Lit79, Lit94, Lit89, lambda$Fn31);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit100, Button1$Click);
    } else {
      addToFormEnvironment(Lit100, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
          "Click");
    } else {
      addToEvents(Lit89, Lit77);
    }
    // SelectionText and PowersNotes sit directly in the form, below the two arrangements.
    SelectionText = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit101, Lit26, lambda$Fn32), $result);
    } else {
      addToComponents(Lit0, Lit104, Lit26, lambda$Fn33);
    }
    PowersNotes = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit105, Lit106, lambda$Fn34), $result);
    } else {
      addToComponents(Lit0, Lit107, Lit106, lambda$Fn35);
    }
    Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Player1 and File1 are queued with FALSE in place of a property thunk, and $define's
      // property loop skips them.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit108, Lit96, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit109, Lit96, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit110, Player1$Completed);
    } else {
      addToFormEnvironment(Lit110, Player1$Completed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player1",
          "Completed");
    } else {
      addToEvents(Lit96, Lit111);
    }
    File1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit112, Lit113, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit114, Lit113, Boolean.FALSE);
    }
    Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Web1's property thunk sets the Url that the Get call in Screen1$Initialize requests.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit115, Lit46, lambda$Fn36), $result);
    } else {
      addToComponents(Lit0, Lit117, Lit46, lambda$Fn37);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit120, Web1$GotText);
    } else {
      addToFormEnvironment(Lit120, Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1",
          "GotText");
    } else {
      addToEvents(Lit46, Lit121);
    }
    // Starts the runtime once every declaration is in place.
    runtime.initRuntime();
  }

  /**
   * Rebuilds the selection choices for the current chapter. It resets g$AvailableSelections, loops
   * from 1 to the length of row g$Chapter adding each number, then sets the list as
   * SelectionPicker.Elements; for a 4-item row the picker offers 1, 2, 3 and 4. lambda6 has the
   * same body.
   */
  static Object lambda3() throws Throwable {
    // The variable gets a new empty list rather than being cleared in place, so numbers from the
    // previous chapter do not carry over.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit4,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    runtime.yailForRange(lambda$Fn3, Lit7,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit10,
        "select list item")), Lit11, "length of list"), Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit14);
  }

  /**
   * Loop body: appends the current loop number to g$AvailableSelections, which the enclosing
   * procedure has just reset. lambda7 has the same body.
   */
  static Object lambda4(Object $number) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),
        $number instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit5), " is not bound in the current context"), "Unbound Variable")
        : $number), Lit6, "add items to list");
  }

  /**
   * Returns the procedure object without calling it, so a global thunk that uses it stores a
   * callable procedure as the variable's value. lambda9 does the same.
   */
  static Procedure lambda5() {
    return lambda$Fn5;
  }

  static Object lambda6() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(Lit4,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    runtime.yailForRange(lambda$Fn6, Lit7,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit16,
        "select list item")), Lit17, "length of list"), Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit14);
  }

  static Object lambda7(Object $number) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),
        $number instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit5), " is not bound in the current context"), "Unbound Variable")
        : $number), Lit15, "add items to list");
  }

  /**
   * Refreshes the display. SectionNumber gets a heading built from the chapter, the selection and
   * the row length, and SelectionText gets item g$Selection of row g$Chapter. With chapter 3,
   * selection 2 and a 5-item row the heading reads "Chapter 3, Selection 2 / 5.". lambda8 has the
   * same body.
   */
  static Object lambda10() throws Throwable {
    // chain4 and chain1 append after the given pair and return the new last pair, so the parts
    // list grows in reading order and ends with the period.
    Pair parts = LList.list1("Chapter ");
    LList.chain1(LList.chain1(LList.chain4(parts,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), ", Selection ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St), " / "),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit29,
        "select list item")), Lit30, "length of list")), ".");
    // string-append joins the seven parts, which the type list has first coerced to text,
    // including the two numbers and the row length.
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, runtime.callYailPrimitive(strings.string$Mnappend, parts, Lit31,
        "join"), Lit25);
    // Two lookups: the inner select-list-item picks the chapter row and the outer one picks the
    // selection within it, both counting from 1.
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit20,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit32,
        "select list item"),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit33,
        "select list item"), Lit25);
  }

  static Object lambda8() throws Throwable {
    Pair parts = LList.list1("Chapter ");
    LList.chain1(LList.chain1(LList.chain4(parts,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), ", Selection ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St), " / "),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit22,
        "select list item")), Lit23, "length of list")), ".");
    runtime.setAndCoerceProperty$Ex(Lit19, Lit20, runtime.callYailPrimitive(strings.string$Mnappend, parts, Lit24,
        "join"), Lit25);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit20,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit27,
        "select list item"),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit28,
        "select list item"), Lit25);
  }

  static Procedure lambda9() {
    return lambda$Fn9;
  }

  /**
   * Thunk that produces a new empty list for a queued global variable; lambda12 and lambda15 do
   * the same.
   */
  static Object lambda11() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda12() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Thunk that yields the number 1; lambda16 is identical.
   */
  static IntNum lambda13() {
    return Lit7;
  }

  /**
   * Thunk that evaluates the same empty-row CSV parse that run() evaluates directly for g$name in
   * REPL mode.
   */
  static Object lambda14() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(""), Lit37,
        "list from csv row");
  }

  static Object lambda15() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static IntNum lambda16() {
    return Lit7;
  }

  /**
   * Form-property thunk that applies the same five Screen1 settings run() sets directly in REPL
   * mode.
   */
  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit38, "PowersSelections", Lit25);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit39, Lit40, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit42, Boolean.TRUE, Lit43);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit44, "Responsive", Lit25);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit45, "Screen1", Lit25);
  }

  /**
   * Starts the download and fills the chapter picker. Web1.Get returns before any data arrives, and
   * g$GreekSelections is filled only in Web1$GotText, so the selection list and display for the
   * current chapter are built there.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit46, Lit47, LList.Empty, LList.Empty);
    // ChapterPicker is made visible here; its queued property thunk sets only its colour and text.
    runtime.setAndCoerceProperty$Ex(Lit48, Lit49, Boolean.TRUE, Lit43);
    // Runs the loop body for each number from 1 to 10, appending it to g$AvailableChapters. The
    // finished list then becomes ChapterPicker's elements, so the picker offers chapters 1 to 10.
    runtime.yailForRange(lambda$Fn17, Lit7, Lit51, Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit48, Lit13,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit34, runtime.$Stthe$Mnnull$Mnvalue$St), Lit14);
  }

  /**
   * Loop body: appends the loop number to g$AvailableChapters, the list that Screen1$Initialize
   * hands to ChapterPicker.
   */
  static Object lambda18(Object $number) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit34, runtime.$Stthe$Mnnull$Mnvalue$St),
        $number instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit5), " is not bound in the current context"), "Unbound Variable")
        : $number), Lit50, "add items to list");
  }

  /**
   * Property thunk for HorizontalArrangement1 that sets its background colour; lambda20 is
   * identical.
   */
  static Object lambda19() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit39, Lit56, Lit41);
  }

  static Object lambda20() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit39, Lit56, Lit41);
  }

  /**
   * Property thunk for ChapterPicker that sets its background colour and its button text; lambda22
   * is identical.
   */
  static Object lambda21() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit48, Lit39, Lit59, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit48, Lit20, "Pick Chapter", Lit25);
  }

  static Object lambda22() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit48, Lit39, Lit59, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit48, Lit20, "Pick Chapter", Lit25);
  }

  /**
   * Switches to the picked chapter: stores the picked value in g$Chapter, resets g$Selection to 1,
   * then runs SetUpSelections and Display. The reset must come before Display, which indexes row
   * g$Chapter by g$Selection; without it, selection 9 kept after moving to a 5-item row would
   * point past the end of that row.
   */
  public Object ChapterPicker$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Selection is the picked element, one of the chapter numbers that Screen1$Initialize
    // supplied.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit9, runtime.getProperty$1(Lit48, Lit61));
    runtime.addGlobalVarToCurrentFormEnvironment(Lit21, Lit7);
    // SetUpSelections runs first, so SelectionPicker offers the new chapter's numbers by the time
    // Display updates the text.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Property thunk for SelectionPicker that sets its background colour and button text; lambda24
   * is identical.
   */
  static Object lambda23() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit39, Lit65, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit20, "Pick Selection", Lit25);
  }

  static Object lambda24() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit39, Lit65, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit20, "Pick Selection", Lit25);
  }

  /**
   * Stores the picked number as g$Selection and redisplays. The picker's elements come from
   * SetUpSelections, so the value lies between 1 and the current row length.
   */
  public Object SelectionPicker$AfterPicking() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit21, runtime.getProperty$1(Lit12, Lit61));
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Property thunk for NextSelection that sets its background colour and label; lambda26 is
   * identical.
   */
  static Object lambda25() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit69, Lit39, Lit70, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit20, "Next Selection", Lit25);
  }

  static Object lambda26() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit69, Lit39, Lit70, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit20, "Next Selection", Lit25);
  }

  /**
   * Moves to the next selection of the current chapter and redisplays. At the last selection it
   * changes nothing and returns an empty value; with a 5-item row, selection 4 becomes 5, while at
   * 5 the test 5 < 5 fails.
   */
  public Object NextSelection$Click() throws Throwable {
    runtime.setThisForm();
    // Advance only while the current selection is before the last one of the chapter
    if (runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit72,
        "select list item")), Lit73, "length of list")), Lit74, "<") != Boolean.FALSE) {
      // The sum replaces g$Selection before Display runs, so Display shows the new item.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit21,
          runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St),
          Lit7), Lit75, "+"));
      // Display is called through its global procedure variable, just as the picker handlers call
      // it.
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      // Returning Values.empty leaves g$Selection and both labels as they were.
      return Values.empty;
    }
  }

  /**
   * Property thunk for HorizontalArrangement2 that sets its background colour and a width of
   * Lit82; lambda28 is identical.
   */
  static Object lambda27() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit79, Lit39, Lit80, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit81, Lit82, Lit41);
  }

  static Object lambda28() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit79, Lit39, Lit80, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit81, Lit82, Lit41);
  }

  /**
   * Property thunk for SectionNumber that sets font size 18 and placeholder text, which Display
   * later overwrites; lambda30 is identical.
   */
  static Object lambda29() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit85, Lit86, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit20, "Selection: ", Lit25);
  }

  static Object lambda30() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit85, Lit86, Lit41);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit20, "Selection: ", Lit25);
  }

  /**
   * Property thunk for Button1 that sets background colour, font size 24, a symbol as its text and
   * a text alignment value; lambda32 is identical.
   */
  static Object lambda31() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit89, Lit39, Lit90, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit89, Lit85, Lit91, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit89, Lit20, "\ud83d\udd08", Lit25);
    return runtime.setAndCoerceProperty$Ex(Lit89, Lit92, Lit93, Lit41);
  }

  static Object lambda32() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit89, Lit39, Lit90, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit89, Lit85, Lit91, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit89, Lit20, "\ud83d\udd08", Lit25);
    return runtime.setAndCoerceProperty$Ex(Lit89, Lit92, Lit93, Lit41);
  }

  /**
   * Plays the clip for the current chapter and selection. It sets Button1's Image to a symbol
   * different from the one Player1$Completed restores, builds the clip address from g$Chapter and
   * g$Selection, sets that as Player1's Source and starts playback.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit89, Lit95, "\ud83d\udd0a", Lit25);
    // Audio URL: <base>P<chapter>B<selection>.ogg
    Pair urlParts = LList.list1("http://audio.example/recordings/");
    // With chapter 3 and selection 12, the joined address ends in P3B12.ogg.
    LList.chain1(LList.chain4(urlParts, "P",
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "B",
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St)), ".ogg");
    // Source is set before Start is called, so playback uses the address just built.
    runtime.setAndCoerceProperty$Ex(Lit96, Lit97, runtime.callYailPrimitive(strings.string$Mnappend, urlParts, Lit98,
        "join"), Lit25);
    return runtime.callComponentMethod(Lit96, Lit99, LList.Empty, LList.Empty);
  }

  /**
   * Property thunk for SelectionText that sets font size 24, height and width of Lit82, and
   * placeholder text until Display fills it; lambda34 is identical.
   */
  static Object lambda33() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit26, Lit85, Lit102, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit103, Lit82, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit20, "Text of Selection", Lit25);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit81, Lit82, Lit41);
  }

  static Object lambda34() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit26, Lit85, Lit102, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit103, Lit82, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit26, Lit20, "Text of Selection", Lit25);
    return runtime.setAndCoerceProperty$Ex(Lit26, Lit81, Lit82, Lit41);
  }

  /**
   * Property thunk for PowersNotes that sets height, width and a caption, with Visible set to
   * false; no code in this class makes it visible. lambda36 is identical.
   */
  static Object lambda35() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit106, Lit103, Lit82, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit106, Lit20, "Powers' Notes", Lit25);
    runtime.setAndCoerceProperty$Ex(Lit106, Lit49, Boolean.FALSE, Lit43);
    return runtime.setAndCoerceProperty$Ex(Lit106, Lit81, Lit82, Lit41);
  }

  static Object lambda36() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit106, Lit103, Lit82, Lit41);
    runtime.setAndCoerceProperty$Ex(Lit106, Lit20, "Powers' Notes", Lit25);
    runtime.setAndCoerceProperty$Ex(Lit106, Lit49, Boolean.FALSE, Lit43);
    return runtime.setAndCoerceProperty$Ex(Lit106, Lit81, Lit82, Lit41);
  }

  /**
   * When playback ends, sets Button1's Image to the same symbol that was used as Button1's initial
   * text.
   */
  public Object Player1$Completed() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit89, Lit95, "\ud83d\udd08", Lit25);
  }

  /**
   * Property thunk that sets Web1's Url to a spreadsheet CSV export address; lambda38 is
   * identical.
   */
  static Object lambda37() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit116,
        "https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/export?format=csv",
        Lit25);
  }

  static Object lambda38() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit116,
        "https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/export?format=csv",
        Lit25);
  }

  // Stores the downloaded CSV table as the list of Greek selections per chapter, then shows the
  // current chapter from it
  public Object Web1$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent)
      throws Throwable {
    // Each event argument passes through sanitizeComponentData, but only the sanitized content is
    // kept; the results for the URL, code and type are discarded.
    runtime.sanitizeComponentData($url);
    runtime.sanitizeComponentData($responseCode);
    runtime.sanitizeComponentData($responseType);
    // The content is the whole response body, treated below as CSV text.
    Object content = runtime.sanitizeComponentData($responseContent);
    runtime.setThisForm();
    // The CSV text becomes a list of rows, each row a list of cells, and replaces
    // g$GreekSelections whole. Display reads row n as chapter n, and no header row is skipped.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit8,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable,
        LList.list1(content instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit118), " is not bound in the current context"), "Unbound Variable")
        : content), Lit119, "list from csv table"));
    // SetUpSelections runs before Display, once the table is stored. Both read the same chapter
    // row, and SelectionPicker must show that row's numbers.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // Display reads the new table at the current g$Chapter and g$Selection, which this handler
    // leaves unchanged rather than resetting.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Class name without its package; for a Button component this is Button, which
   * dispatchGenericEvent builds into names such as any$Button$Click.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is set before the superclass's onCreate runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Does nothing with the message, so the log text the environment adders format is dropped.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds or rebinds a symbol; adding the same symbol a second time overwrites the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // Returns default$Mnvalue when the environment is null or the symbol is unbound, so callers
    // detect a missing binding by comparing against the default they passed, as
    // dispatchGenericEvent does with FALSE.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : default$Mnvalue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this does not check for a null environment.
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Global-variable counterpart of addToFormEnvironment; $define calls it with the result of each
   * queued thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a (component . event) pair. $define walks this queue without reversing it, so
   * registration happens newest first.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-item descriptor (container, type, name, property thunk); $define reads the items
   * with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a (name thunk) pair. The thunk is applied later in $define, so the value is computed
   * only after all components exist.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a Promise; $define forces the promises after reversing the queue, so they run in
   * declaration order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's text to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert. The message comes from calling getMessage on the exception
   * through GetNamedPart; the next argument is the YailRuntimeError's error type, or "Runtime
   * Error" for any other exception, followed by "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      // A failure while building the alert is rethrown unchecked.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Routes a component event to its handler. The registered name must be bound in the form
   * environment to this exact component object; the handler stored under the full event name is
   * then applied to the event arguments. Returns true only when the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = true;
    // The name is turned into a symbol because the form environment is keyed by symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // When the name is not bound here, the delegation for that component and event is removed and
    // false is returned.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: a different object bound under the same name is not dispatched.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a Scheme list with one element per handler parameter;
          // Web1$GotText receives four.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == componentObject;
          // A PermissionNeeded event raised by the form itself goes to processException; any other
          // permission failure is reported through PermissionDenied with the permission named by
          // the exception.
          if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          // Any exception from the handler marks the event as unhandled.
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Applies a generic any$ handler if one is bound, passing the component, whether no specific
   * handler ran, and the event's own arguments. For a Button click the symbol is any$Button$Click;
   * when nothing is bound, the lookup yields FALSE and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    // Symbol built as any$, then the simple class name, then $, then the event name.
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
        getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // Exceptions are reported the same way as in dispatchEvent, but this method returns nothing.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        boolean isForm = this == componentObject;
        if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up, returning
   * FALSE when nothing is bound; a null name is passed through as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the live screen after the module body. It runs run(), stores this under Screen1 and
   * registers the queued events, then works through the queues in a fixed order: form-property
   * promises, component creation, global thunks, component property thunks, and finally
   * callInitialize on each component. Components are created in declaration order, so each
   * container is already bound when its children look it up.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from the module body is reported but does not stop construction of the
        // screen.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // This binding must precede component creation: top-level components name Screen1 as their
      // container, and looking up Lit0 has to return this form.
      addToFormEnvironment(Lit0, this);
      LList events = events$Mnto$Mnregister;
      Pair eventCell;
      // Each queued (component . event) pair is registered with EventDispatcher under its text
      // names.
      for (Object rest = events; rest != LList.Empty; rest = eventCell.getCdr()) {
        try {
          eventCell = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = eventCell.getCar();
        Object componentNameObject = lists.car.apply1(event$Mninfo);
        String componentNameText = componentNameObject == null ? null : componentNameObject.toString();
        Object eventNameObject = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText,
            eventNameObject == null ? null : eventNameObject.toString());
      }
      try {
        // Reversed once and reused by all three component loops, which restores declaration order
        // so HorizontalArrangement1 exists before ChapterPicker looks it up.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued after run() has finished, so this becomes the last global variable created.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair thunkCell;
        // Forces the form-property promises in declaration order, before any component exists.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
            rest = thunkCell.getCdr()) {
          try {
            thunkCell = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkCell.getCar());
        }
        Pair descriptorCell;
        for (Object rest = components; rest != LList.Empty; rest = descriptorCell.getCdr()) {
          try {
            descriptorCell = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = descriptorCell.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerNameObject = lists.car.apply1(component$Mninfo);
          Symbol containerName;
          try {
            containerName = (Symbol) containerNameObject;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerNameObject);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerName);
          // Invoke.make constructs the named type with the container as its argument; the new
          // object is stored both in the same-named field and in the form environment.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        // Global thunks run in declaration order after the components exist, and each result
        // becomes the variable's value.
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varCell;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varCell.getCdr()) {
          try {
            varCell = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = varCell.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initCell;
        for (Object rest = components; rest != LList.Empty; rest = initCell.getCdr()) {
          try {
            initCell = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initCell.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE marks a component that has no property thunk, as Player1 and File1 were queued.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair callCell;
        for (Object rest = components; rest != LList.Empty; rest = callCell.getCdr()) {
          try {
            callCell = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = callCell.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // callInitialize runs last, after every component has received its properties.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of any number of symbols into one symbol; for example, Web1 and $GotText give
   * Web1$GotText. Names are collected in reverse and then reversed in place before string-append,
   * and a non-symbol argument raises WrongType.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair cell;
      try {
        cell = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = cell.getCdr();
      Object car = cell.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Thunk whose value is Java null.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Registers this module and creates the frame object shared by every ModuleMethod below;
   * frame.$main points back at this instance, so each selector can reach this instance's methods.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit122, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit123, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit124, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit125, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit126, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit127, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit128, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit129, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit130, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit131, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, Lit132, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, Lit133, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, Lit134, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, Lit135, 8194);
    // lambda$Fn1 carries a source-location property naming the runtime file line where it is
    // defined.
    lambda$Fn1 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn1.setProperty("source-location", "/tmp/runtime3368440067450781491.scm:622");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    lambda$Fn3 = new ModuleMethod(frame, 20, null, 4097);
    lambda$Fn2 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 22, null, 4097);
    lambda$Fn5 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 29, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 35, null, 4097);
    // Handler ModuleMethods carry the Component$Event symbols under which run() stores them in the
    // form environment.
    Screen1$Initialize = new ModuleMethod(frame, 36, Lit52, 0);
    lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 39, null, 0);
    lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
    ChapterPicker$AfterPicking = new ModuleMethod(frame, 41, Lit62, 0);
    lambda$Fn22 = new ModuleMethod(frame, 42, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 43, null, 0);
    SelectionPicker$AfterPicking = new ModuleMethod(frame, 44, Lit67, 0);
    lambda$Fn24 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 46, null, 0);
    NextSelection$Click = new ModuleMethod(frame, 47, Lit76, 0);
    lambda$Fn26 = new ModuleMethod(frame, 48, null, 0);
    lambda$Fn27 = new ModuleMethod(frame, 49, null, 0);
    lambda$Fn28 = new ModuleMethod(frame, 50, null, 0);
    lambda$Fn29 = new ModuleMethod(frame, 51, null, 0);
    lambda$Fn30 = new ModuleMethod(frame, 52, null, 0);
    lambda$Fn31 = new ModuleMethod(frame, 53, null, 0);
    Button1$Click = new ModuleMethod(frame, 54, Lit100, 0);
    lambda$Fn32 = new ModuleMethod(frame, 55, null, 0);
    lambda$Fn33 = new ModuleMethod(frame, 56, null, 0);
    lambda$Fn34 = new ModuleMethod(frame, 57, null, 0);
    lambda$Fn35 = new ModuleMethod(frame, 58, null, 0);
    Player1$Completed = new ModuleMethod(frame, 59, Lit110, 0);
    lambda$Fn36 = new ModuleMethod(frame, 60, null, 0);
    lambda$Fn37 = new ModuleMethod(frame, 61, null, 0);
    Web1$GotText = new ModuleMethod(frame, 62, Lit120, 16388);
  }

  /**
   * One-argument lookup that treats an unbound symbol as FALSE, the value that
   * dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point: runs the module body with its output sent to a VoidConsumer, so values
   * written by REPL-mode blocks are discarded, then passes any failure and the saved consumer to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  /**
   * Throws any Throwable without declaring it; the RuntimeException return type lets callers write
   * throw rethrow$(...) so that the statement ends the branch.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
