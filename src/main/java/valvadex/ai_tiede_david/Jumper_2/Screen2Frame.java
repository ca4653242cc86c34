/*
 * Dispatches the Screen2 procedure objects. Each ModuleMethod created in the Screen2 constructor
 * carries a selector; the match methods check and store the arguments in the call context, and the
 * apply methods switch on the same selector to call the matching Screen2 method. Instance methods
 * go through the form field, which the Screen2 constructor sets, while static helpers are called
 * directly. The number of arguments decides which apply and match overload handles a selector, and
 * selectors not handled here fall through to ModuleBody.
 */
package valvadex.ai_tiede_david.Jumper_2;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen2Frame extends ModuleBody
{
  /**
   * Set by the Screen2 constructor right after the frame is created; selectors that reach instance
   * methods go through it.
   */
  Screen2 form;
  
  /**
   * Zero-argument calls: value thunks, init thunks, the screen-setup thunk, $define and the three
   * handlers without parameters.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    case 14: 
      return Screen2.theNullValue();
    // $define returns void, so Values.empty stands in as its result.
    case 15: 
      this.form.$define();
      return Values.empty;
    case 22: 
      return this.form.Screen2$Initialize();
    case 16: 
      return Screen2.clockStartValue();
    case 17: 
      return Screen2.scoreStartValue();
    case 35: 
      return this.form.Clock$Timer();
    case 34: 
      return this.form.Timer$Timer();
    case 18: 
      return Screen2.placeJumperRepl();
    // Selector 20 returns the placeJumperThunk procedure without calling it; $define stores that
    // procedure as JumperMove.
    case 20: 
      return Screen2.jumperMoveProcedure();
    case 21: 
      return Screen2.setupScreen();
    case 23: 
      return Screen2.initHorizontalArrangementRepl();
    case 24: 
      return Screen2.initHorizontalArrangement();
    case 25: 
      return Screen2.initLabelScoreRepl();
    case 26: 
      return Screen2.initLabelScore();
    case 27: 
      return Screen2.initLabelClockRepl();
    case 28: 
      return Screen2.initLabelClock();
    case 19: 
      return Screen2.placeJumper();
    case 29: 
      return Screen2.initCanvasRepl();
    case 30: 
      return Screen2.initCanvas();
    case 31: 
      return Screen2.initJumperRepl();
    case 32: 
      return Screen2.initJumper();
    }
    return super.apply0(method);
  }
  
  /**
   * One-argument calls; void methods return Values.empty, and selectors 5 and 3 cast to Symbol,
   * raising WrongType for argument 1 on failure.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    switch (method.selector)
    {
    case 11: 
      this.form.processException(value);
      return Values.empty;
    case 10: 
      this.form.addToFormDoAfterCreation(value);
      return Values.empty;
    case 5: 
    {
      Symbol name;
      try
      {
        name = (Symbol) value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // The boolean is boxed as Boolean.TRUE or Boolean.FALSE for the Scheme side.
      return this.form.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Selector 3 here is the one-argument lookup, defaulting to FALSE; apply2 handles the
    // two-argument form with an explicit default.
    case 3: 
    {
      Symbol name;
      try
      {
        name = (Symbol) value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.form.lookupInFormEnvironment(name);
    }
    case 1: 
      this.form.androidLogForm(value);
      return Values.empty;
    }
    return super.apply1(method, value);
  }
  
  /**
   * Two-argument calls, including the touch handler (33) with its x and y and the handler lookup
   * (13).
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    switch (method.selector)
    {
    case 33: 
      return this.form.Jumper$Touched(value1, value2);
    case 13: 
      return this.form.lookupHandler(value1, value2);
    case 7: 
      this.form.addToEvents(value1, value2);
      return Values.empty;
    case 9: 
      this.form.addToGlobalVars(value1, value2);
      return Values.empty;
    // Selectors 6, 3 and 2 need a Symbol as their first argument and raise WrongType for argument
    // 1 otherwise.
    case 6: 
    {
      Symbol name;
      try
      {
        name = (Symbol) value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.form.addToGlobalVarEnvironment(name, value2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol name;
      try
      {
        name = (Symbol) value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.form.lookupInFormEnvironment(name, value2);
    }
    case 2: 
    {
      Symbol name;
      try
      {
        name = (Symbol) value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.form.addToFormEnvironment(name, value2);
      return Values.empty;
    }
    }
    return super.apply2(method, value1, value2);
  }
  
  /**
   * Four-argument calls: selector 12 casts each argument to the dispatchEvent parameter types,
   * raising WrongType with that argument's position, and selector 8 queues a component descriptor
   * without checks.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    switch (method.selector)
    {
    case 12: 
    {
      Component component;
      try
      {
        component = (Component) value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String) value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String) value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[]) value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 8: 
      this.form.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    }
    return super.apply4(method, value1, value2, value3, value4);
  }
  
  /**
   * Accepts each zero-argument selector by recording the method and pc 0 in the context; any other
   * selector is left to ModuleBody.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 14: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }
  
  /**
   * A result of 0 accepts the call after storing the argument and setting pc to 1; a nonzero
   * result rejects it.
   */
  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    case 11: 
      if (!(value instanceof Screen2)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
  
  /**
   * pc records the argument count for the apply that follows; selectors 6, 3 and 2 reject a first
   * argument that is not a Symbol.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    case 33: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 13: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }
  
  /**
   * Checks run in argument order and stop at the first failure, so later values are not stored;
   * the rejection codes -786431 to -786428 correspond to argument positions one to four.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    case 12: 
      if (!(value1 instanceof Screen2)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }
}
