// Stand-in for App Inventor's YAIL runtime module, written from this app's calls: the current
// screen, the components and global variables in its environments, the coercion of values to the
// types that properties, methods and primitives take, and the primitives that the blocks call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  /** Set by the module body: FALSE, as in a built app, which is never the companion's REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The screen whose components and variables the blocks use. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  private static final runtime module = new runtime();
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod(module, 1, "string-empty?", 4097);
  public static final ModuleMethod close$Mnscreen$Mnwith$Mnvalue = new ModuleMethod(module, 2,
      "close-screen-with-value", 4097);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod(module, 3,
      "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(module, 4, "yail-equal?", 8194);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod(module, 5, "get-start-value", 0);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod(module, 6, "close-application", 0);
  public static final ModuleMethod random$Mnfraction = new ModuleMethod(module, 7, "random-fraction", 0);

  /** What a value that can't take a type coerces to. */
  private static final Object UNCOERCIBLE = new Object();

  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets the property of a component, named or given, to the value coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == UNCOERCIBLE) {
      throw new YailRuntimeError("The " + property + " of " + component + " takes a " + type + ", not " + value,
          "Wrong type");
    }
    return method(component, property).apply1(coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(method(component, property).apply0());
  }

  public static Object callComponentMethod(Object component, Object name, Object args, Object types)
      throws Throwable {
    return sanitizeComponentData(method(component, name).applyN(coerceArgs(args, types, component + "." + name)));
  }

  /** Applies the primitive to its arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name)
      throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
  }

  /** Java's numbers as Scheme's; anything else as it is. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return IntNum.make(((Number) data).longValue());
    }
    if (data instanceof Float || data instanceof Double) {
      return DFloNum.make(((Number) data).doubleValue());
    }
    return data;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  /** Builds a component in its named container at once, and sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, environment("form$Mnenvironment").get((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
    case 5:
      return form().getStartValue();
    case 6:
      form().finish();
      return Values.empty;
    case 7:
      return DFloNum.make(Math.random());
    }
    return super.apply0(method);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
    case 1:
      return arg.toString().isEmpty();
    case 2:
      form().closeWithValue(text(arg));
      return Values.empty;
    }
    return super.apply1(method, arg);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
    case 3:
      form().openScreen(arg1.toString(), text(arg2));
      return Values.empty;
    case 4:
      // Numbers, or texts that read as numbers, are equal by value; anything else by its text.
      Object number1 = number(arg1);
      Object number2 = number(arg2);
      return number1 != UNCOERCIBLE && number2 != UNCOERCIBLE
          ? ((Number) number1).doubleValue() == ((Number) number2).doubleValue()
          : text(arg1).equals(text(arg2));
    }
    return super.apply2(method, arg1, arg2);
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  /** The environment that the current screen keeps in that field. */
  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The named method of a component, given or named in the current screen. */
  private static Procedure method(Object component, Object name) throws Throwable {
    Object found = component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
    return (Procedure) GetNamedPart.getNamedPart.apply2(found, name);
  }

  private static Object[] coerceArgs(Object args, Object types, Object name) {
    List<Object> coerced = new ArrayList<>();
    for (Object rest = args, type = types; rest instanceof Pair;
        rest = ((Pair) rest).getCdr(), type = ((Pair) type).getCdr()) {
      Object arg = ((Pair) rest).getCar();
      Object value = coerce(arg, ((Pair) type).getCar());
      if (value == UNCOERCIBLE) {
        throw new YailRuntimeError(name + " takes a " + ((Pair) type).getCar() + " as its argument "
            + (coerced.size() + 1) + ", not " + arg, "Wrong type");
      }
      coerced.add(value);
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "number":
      return number(value);
    case "text":
      return value == null ? UNCOERCIBLE : text(value);
    case "boolean":
      return value instanceof Boolean ? value : UNCOERCIBLE;
    default:
      return value;
    }
  }

  /** A number, or a text that reads as one, as a Scheme number. */
  private static Object number(Object value) {
    Object number = sanitizeComponentData(value);
    if (number instanceof IntNum || number instanceof DFloNum) {
      return number;
    }
    String text = value instanceof CharSequence ? value.toString().trim() : "";
    if (text.matches("[-+]?\\d{1,18}")) {
      return IntNum.make(Long.parseLong(text));
    }
    if (text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
      return DFloNum.make(Double.parseDouble(text));
    }
    return UNCOERCIBLE;
  }

  /** A value as text; a whole number prints without a fraction, 350.0 as "350". */
  private static String text(Object value) {
    if (value instanceof DFloNum) {
      double number = ((DFloNum) value).doubleValue();
      if (number == Math.rint(number) && !Double.isInfinite(number)) {
        return Long.toString((long) number);
      }
    }
    return String.valueOf(value);
  }
}
