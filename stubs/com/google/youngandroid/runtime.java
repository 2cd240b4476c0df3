// Stands in for App Inventor's YAIL runtime, com.google.youngandroid.runtime: what compiled blocks
// call. A YAIL list is a java.util.ArrayList; numbers are IntNum or DFloNum; components are reached
// by name in the running form's form$Mnenvironment, and globals in its global$Mnvar$Mnenvironment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static Object $Stthis$Mnform$St;
  public static ModuleMethod make$Mnyail$Mnlist;
  public static ModuleMethod yail$Mnlist$Mnlength;
  public static ModuleMethod yail$Mnlist$Mnget$Mnitem;
  public static ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
  public static ModuleMethod yail$Mnlist$Mnfrom$Mncsv$Mnrow;
  public static ModuleMethod yail$Mnlist$Mnfrom$Mncsv$Mntable;

  /** A value that does not coerce to the type asked for. */
  private static final Object NOT_COERCIBLE = new Object();

  /** Sets the runtime's variables. The built app is no live-testing companion: the REPL flag is FALSE. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
    make$Mnyail$Mnlist = new ModuleMethod(this, 1, "make-yail-list", -4096);
    yail$Mnlist$Mnlength = new ModuleMethod(this, 2, "yail-list-length", 4097);
    yail$Mnlist$Mnget$Mnitem = new ModuleMethod(this, 3, "yail-list-get-item", 8194);
    yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod(this, 4, "yail-list-add-to-list!", -4095);
    yail$Mnlist$Mnfrom$Mncsv$Mnrow = new ModuleMethod(this, 5, "yail-list-from-csv-row", 4097);
    yail$Mnlist$Mnfrom$Mncsv$Mntable = new ModuleMethod(this, 6, "yail-list-from-csv-table", 4097);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return new ArrayList<>(Arrays.asList(args));
      case 2:
        return IntNum.make(((List<?>) args[0]).size());
      case 3:
        List<?> list = (List<?>) args[0];
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > list.size()) {
          signalRuntimeError("Select list item: asked for item " + index + " of a list of length " + list.size(),
              "Invalid list operation");
        }
        return list.get(index - 1);
      case 4:
        ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return Values.empty;
      case 5:
        ArrayList<Object> rows = csvTable(args[0].toString());
        return rows.isEmpty() ? new ArrayList<>() : rows.get(0);
      case 6:
        return csvTable(args[0].toString());
      default:
        return super.applyN(method, args);
    }
  }

  /**
   * Rows end at LF or CRLF and cells at commas; a quoted cell may hold commas, line breaks and
   * doubled quotes.
   */
  private static ArrayList<Object> csvTable(String text) {
    ArrayList<Object> rows = new ArrayList<>();
    ArrayList<Object> row = new ArrayList<>();
    StringBuilder cell = new StringBuilder();
    boolean quoted = false;
    boolean pending = false;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (quoted) {
        if (c != '"') {
          cell.append(c);
        } else if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
          cell.append(c);
          i++;
        } else {
          quoted = false;
        }
      } else if (c == '\r' || c == '\n') {
        if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
          i++;
        }
        row.add(cell.toString());
        rows.add(row);
        row = new ArrayList<>();
        cell.setLength(0);
        pending = false;
      } else {
        pending = true;
        if (c == '"') {
          quoted = true;
        } else if (c == ',') {
          row.add(cell.toString());
          cell.setLength(0);
        } else {
          cell.append(c);
        }
      }
    }
    if (pending) {
      row.add(cell.toString());
      rows.add(row);
    }
    return rows;
  }

  /** Coerces each argument to its type, then applies proc; a value that won't coerce is an error. */
  public static Object callYailPrimitive(Object proc, Object args, Object types, String description)
      throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], i < typeNames.length ? typeNames[i] : "any");
      if (values[i] == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + description + " cannot accept the arguments: "
            + Arrays.toString(((LList) args).toArray()), "Bad arguments to " + description);
      }
    }
    return ((Procedure) proc).applyN(values);
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        String digits = value == null ? "" : value.toString().trim();
        try {
          return digits.matches("-?\\d+") ? IntNum.make(Long.parseLong(digits)) : DFloNum.make(Double.parseDouble(digits));
        } catch (NumberFormatException e) {
          return NOT_COERCIBLE;
        }
      case "text":
        return value == null ? NOT_COERCIBLE : text(value);
      case "list":
        return value instanceof List ? value
            : value instanceof LList ? new ArrayList<>(Arrays.asList(((LList) value).toArray())) : NOT_COERCIBLE;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  /** A whole number's text is its digits. */
  private static String text(Object value) {
    if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
      return Long.toString(((Number) value).longValue());
    }
    // A list becomes Java's [a, b] here, where App Inventor's runtime writes it as (a b).
    return String.valueOf(value);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      signalRuntimeError("Property " + property + " of " + component + " cannot be set to " + value,
          "Property Setter Error");
    }
    invoke(component(component), property.toString(), new Object[] {coerced});
    return Values.empty;
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return invoke(component(component), property.toString(), new Object[0]);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    return callYailPrimitive(new Procedure() {
      @Override
      public Object applyN(Object[] values) throws Throwable {
        return invoke(component(component), method.toString(), values);
      }
    }, args, types, method.toString());
  }

  private static Object component(Object component) {
    return component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
  }

  private static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable e) {
      throw new IllegalStateException("The form has no " + field, e);
    }
  }

  /** Calls the public method of that name and argument count, numbers converted to its types. */
  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] parameters = method.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          converted[i] = convert(args[i], parameters[i]);
        }
        try {
          Object result = method.invoke(target, converted);
          return method.getReturnType() == void.class ? Values.empty : sanitizeComponentData(result);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " taking " + args.length
        + " arguments", "Invalid method");
  }

  private static Object convert(Object value, Class<?> type) {
    if (type == String.class && value != null) {
      return text(value);
    } else if (!(value instanceof Number)) {
      return value;
    }
    Number number = (Number) value;
    if (type == int.class || type == Integer.class) {
      return number.intValue();
    } else if (type == long.class || type == Long.class) {
      return number.longValue();
    } else if (type == float.class || type == Float.class) {
      return number.floatValue();
    } else if (type == double.class || type == Double.class) {
      return number.doubleValue();
    }
    return value;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  /** Calls body with each number from from to to, by step. */
  public static Object yailForRange(Object body, Object from, Object to, Object step) throws Throwable {
    Object[] range = {coerce(from, "number"), coerce(to, "number"), coerce(step, "number")};
    if (Arrays.asList(range).contains(NOT_COERCIBLE) || ((Number) range[2]).doubleValue() == 0) {
      signalRuntimeError("For range: bad start, end or step " + Arrays.asList(from, to, step),
          "Bad arguments to for range");
    }
    double end = ((Number) range[1]).doubleValue();
    boolean up = ((Number) range[2]).doubleValue() > 0;
    for (Object i = range[0]; up ? ((Number) i).doubleValue() <= end : ((Number) i).doubleValue() >= end;
        i = AddOp.$Pl.applyN(new Object[] {i, range[2]})) {
      ((Procedure) body).apply1(i);
    }
    return null;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return text(value);
  }

  /** Java values that a component hands to the blocks become YAIL values. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Integer || data instanceof Long || data instanceof Short) {
      return IntNum.make(((Number) data).longValue());
    } else if (data instanceof Float || data instanceof Double) {
      return DFloNum.make(((Number) data).doubleValue());
    } else if (data instanceof Collection) {
      ArrayList<Object> list = new ArrayList<>();
      for (Object item : (Collection<?>) data) {
        list.add(sanitizeComponentData(item));
      }
      return list;
    }
    return data;
  }

  /** The live-testing companion's way to build a component: at once, into the running form. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return null;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }
}
