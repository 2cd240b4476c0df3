/*
 * Turns each ModuleMethod call into the Screen1 code for its selector, using one switch per arity.
 * apply0, apply1, apply2 and apply4 each cover only the selectors called with that many arguments,
 * so a selector reached through another arity drops to the ModuleBody default. Static lambda
 * bodies are called on Screen1 directly, and everything that needs the screen's own state goes
 * through the shared $main field. Java results become values a Scheme caller can use: void calls
 * answer Values.empty, and a boolean comes back as the Boolean.TRUE or Boolean.FALSE object.
 */
package valvadex.ai_sghgreekscribe.PowersFromWebDraft;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs the body behind each ModuleMethod that Screen1's constructor makes. The selector picks the
 * body; instance bodies go through $main, so the constructor sets it before making any method.
 * Methods without a result give the empty value.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The screen that every instance selector acts on; while it is null those selectors throw
   * NullPointerException, though the static lambda selectors still run.
   */
  public Screen1 $main;

  /**
   * Zero-argument selectors: the lambda bodies and the screen's event handlers, such as
   * Initialize, AfterPicking and Click, each returning its handler's own result.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        return Screen1.lambda2();
      case 19:
        $main.$define();
        return Values.empty;
      case 21:
        return Screen1.lambda3();
      case 23:
        return Screen1.lambda6();
      case 24:
        return Screen1.lambda5();
      case 25:
        return Screen1.lambda8();
      case 26:
        return Screen1.lambda10();
      case 27:
        return Screen1.lambda9();
      case 28:
        return Screen1.lambda11();
      case 29:
        return Screen1.lambda12();
      case 30:
        return Screen1.lambda13();
      case 31:
        return Screen1.lambda14();
      case 32:
        return Screen1.lambda15();
      case 33:
        return Screen1.lambda16();
      case 34:
        return Screen1.lambda17();
      case 36:
        return $main.Screen1$Initialize();
      case 37:
        return Screen1.lambda19();
      case 38:
        return Screen1.lambda20();
      case 39:
        return Screen1.lambda21();
      case 40:
        return Screen1.lambda22();
      case 41:
        return $main.ChapterPicker$AfterPicking();
      case 42:
        return Screen1.lambda23();
      case 43:
        return Screen1.lambda24();
      case 44:
        return $main.SelectionPicker$AfterPicking();
      case 45:
        return Screen1.lambda25();
      case 46:
        return Screen1.lambda26();
      case 47:
        return $main.NextSelection$Click();
      case 48:
        return Screen1.lambda27();
      case 49:
        return Screen1.lambda28();
      case 50:
        return Screen1.lambda29();
      case 51:
        return Screen1.lambda30();
      case 52:
        return Screen1.lambda31();
      case 53:
        return Screen1.lambda32();
      case 54:
        return $main.Button1$Click();
      case 55:
        return Screen1.lambda33();
      case 56:
        return Screen1.lambda34();
      case 57:
        return Screen1.lambda35();
      case 58:
        return Screen1.lambda36();
      case 59:
        return $main.Player1$Completed();
      case 60:
        return Screen1.lambda37();
      case 61:
        return Screen1.lambda38();
      default:
        return super.apply0(method);
    }
  }

  /**
   * One-argument selectors; each cast, such as Bundle or Symbol, throws ClassCastException when a
   * caller passes another type.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        $main.onCreate((Bundle) arg1);
        return Values.empty;
      case 3:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 5:
        // Selector 5 also appears in apply2: this is the one-argument lookup, and that is the form
        // with a second argument passed on to lookupInFormEnvironment.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        // The Java boolean is mapped to the two shared Boolean objects so Scheme code can test the
        // result against #f.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        $main.sendError(arg1);
        return Values.empty;
      case 14:
        $main.processException(arg1);
        return Values.empty;
      case 20:
        return Screen1.lambda4(arg1);
      case 22:
        return Screen1.lambda7(arg1);
      case 35:
        return Screen1.lambda18(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Four-argument selectors; no selector takes three arguments, so apply3 is left to ModuleBody.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE
            : Boolean.FALSE;
      case 16:
        // Only the Boolean.FALSE object itself gives false here; any other value, null included,
        // gives true, as Scheme treats only #f as false.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      case 62:
        // Web1$GotText receives the four values uncast, and its result is returned unchanged.
        return $main.Web1$GotText(arg1, arg2, arg3, arg4);
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
