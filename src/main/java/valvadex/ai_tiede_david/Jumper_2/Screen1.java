/*
 * Builds the start screen of a small game on the App Inventor runtime: play, instructions and exit
 * buttons, a speed slider, and labels for the current and best score. Layout, global variables,
 * form properties and event handlers are declared in run(CallContext) in one of two ways. In the
 * live REPL they go straight to the runtime. Otherwise they are queued in lists that $define
 * replays in a fixed order: globals, form properties, component creation, component properties,
 * then component initialization. Runtime events come in through dispatchEvent, which finds the
 * handler bound under the full event name and applies it; handler failures go to processException.
 * Frame maps each ModuleMethod selector back to the Java method it stands for.
 */
package valvadex.ai_tiede_david.Jumper_2;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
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
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that also runs as a Kawa module body: the constructor builds the procedure objects, run()
 * records the screen's declarations, and $define turns those records into live components. The
 * public component fields and environments below are the state these phases share.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Cleared at the start of run(CallContext) and set to the instance only in $define, after run
   * has finished. It is therefore null while the screen is still being declared.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument procedures created in the constructor, each bound to a Frame selector.
   * run(CallContext) stores them in the registration lists, and $define calls them later through
   * Scheme.applyToArgs. They are null until an instance has been constructed, so run must not be
   * reached before the constructor.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod scoreInitThunk = null;
  static ModuleMethod timeInitThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  /**
   * The ReplInit thunk of each component goes to addComponentWithinRepl in live mode, and the Init
   * thunk goes to addToComponents otherwise. Both bodies set the same properties, so any property
   * change has to be made in both or the two modes will differ.
   */
  static ModuleMethod playButtonReplInitThunk = null;
  static ModuleMethod playButtonInitThunk = null;
  static ModuleMethod timeLabelReplInitThunk = null;
  static ModuleMethod timeLabelInitThunk = null;
  static ModuleMethod timeSliderReplInitThunk = null;
  static ModuleMethod timeSliderInitThunk = null;
  static ModuleMethod horizontalArrangement1ReplInitThunk = null;
  static ModuleMethod horizontalArrangement1InitThunk = null;
  static ModuleMethod quickLabelReplInitThunk = null;
  static ModuleMethod quickLabelInitThunk = null;
  static ModuleMethod timeNrLabelReplInitThunk = null;
  static ModuleMethod timeNrLabelInitThunk = null;
  static ModuleMethod slowLabelReplInitThunk = null;
  static ModuleMethod slowLabelInitThunk = null;
  static ModuleMethod horizontalArrangement2ReplInitThunk = null;
  static ModuleMethod horizontalArrangement2InitThunk = null;
  static ModuleMethod highscoreLabelReplInitThunk = null;
  static ModuleMethod highscoreLabelInitThunk = null;
  static ModuleMethod highscoreTimeLabelReplInitThunk = null;
  static ModuleMethod highscoreTimeLabelInitThunk = null;
  static ModuleMethod highecoreNrLabelReplInitThunk = null;
  static ModuleMethod highecoreNrLabelInitThunk = null;
  static ModuleMethod horizontalArrangement3ReplInitThunk = null;
  static ModuleMethod horizontalArrangement3InitThunk = null;
  static ModuleMethod nowLabelReplInitThunk = null;
  static ModuleMethod nowLabelInitThunk = null;
  static ModuleMethod nowTimeLabelReplInitThunk = null;
  static ModuleMethod nowTimeLabelInitThunk = null;
  static ModuleMethod nowNrLabelReplInitThunk = null;
  static ModuleMethod nowNrLabelInitThunk = null;
  static ModuleMethod anleitungButtonReplInitThunk = null;
  static ModuleMethod anleitungButtonInitThunk = null;
  static ModuleMethod exitButtonReplInitThunk = null;
  static ModuleMethod exitButtonInitThunk = null;
  /**
   * Interned symbols, filled in by the static initializer. They serve as keys in the form
   * environment, as component and property names passed to the runtime, and as event names for
   * registration.
   */
  static final SimpleSymbol CLOSE_BRACKET;
  static final SimpleSymbol RESULT_INDICATOR;
  static final SimpleSymbol FAILURE;
  static final SimpleSymbol RETURN_TAG_ENDER;
  static final SimpleSymbol BLOCK_ID_INDICATOR;
  static final SimpleSymbol OPEN_BRACKET;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol PROCESS_EXCEPTION;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  /**
   * Fully qualified component class names. In the non-REPL path, $define passes the type string to
   * Invoke.make, so it must name a real class whose constructor takes the container.
   */
  static final FString NOTIFIER_TYPE;
  static final FString NOTIFIER_TYPE_REPL;
  static final SimpleSymbol EXIT_BUTTON_CLICK;
  static final FString EXIT_BUTTON_TYPE;
  /**
   * Colors are arbitrary-precision integers built from a two-word array. The high word is left at
   * zero, so the stored value is never negative.
   */
  static final IntNum EXIT_BUTTON_COLOR;
  static final SimpleSymbol EXIT_BUTTON;
  static final FString EXIT_BUTTON_TYPE_REPL;
  static final SimpleSymbol ANLEITUNG_BUTTON_CLICK;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Argument types for ShowMessageDialog: three text entries, one for each of the three strings
   * passed in AnleitungButton$Click. The list length has to match the argument count.
   */
  static final PairWithPosition MESSAGE_DIALOG_TYPES;
  static final SimpleSymbol SHOW_MESSAGE_DIALOG;
  static final FString ANLEITUNG_BUTTON_TYPE;
  static final DFloNum ANLEITUNG_BUTTON_FONT_SIZE;
  static final IntNum ANLEITUNG_BUTTON_COLOR;
  static final SimpleSymbol ANLEITUNG_BUTTON;
  static final FString ANLEITUNG_BUTTON_TYPE_REPL;
  static final FString NOW_NR_LABEL_TYPE;
  static final IntNum NOW_NR_LABEL_COLOR;
  static final FString NOW_NR_LABEL_TYPE_REPL;
  static final FString NOW_TIME_LABEL_TYPE;
  static final IntNum NOW_TIME_LABEL_COLOR;
  static final FString NOW_TIME_LABEL_TYPE_REPL;
  static final FString NOW_LABEL_TYPE;
  static final IntNum NOW_LABEL_COLOR;
  static final SimpleSymbol NOW_LABEL;
  static final FString NOW_LABEL_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE_REPL;
  static final FString HIGHECORE_NR_LABEL_TYPE;
  static final IntNum HIGHECORE_NR_LABEL_COLOR;
  static final FString HIGHECORE_NR_LABEL_TYPE_REPL;
  static final FString HIGHSCORE_TIME_LABEL_TYPE;
  static final IntNum HIGHSCORE_TIME_LABEL_COLOR;
  static final FString HIGHSCORE_TIME_LABEL_TYPE_REPL;
  static final FString HIGHESCORE_LABEL_TYPE;
  static final IntNum HIGHESCORE_LABEL_COLOR;
  static final SimpleSymbol HIGHESCORE_LABEL;
  static final FString HIGHESCORE_LABEL_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final FString SLOW_LABEL_TYPE;
  static final IntNum SLOW_LABEL_COLOR;
  static final SimpleSymbol SLOW_LABEL;
  static final FString SLOW_LABEL_TYPE_REPL;
  static final FString TIME_NR_LABEL_TYPE;
  static final IntNum TIME_NR_LABEL_COLOR;
  static final SimpleSymbol TEXT_ALIGNMENT;
  static final FString TIME_NR_LABEL_TYPE_REPL;
  static final FString QUICK_LABEL_TYPE;
  static final IntNum QUICK_LABEL_COLOR;
  static final SimpleSymbol QUICK_LABEL;
  static final FString QUICK_LABEL_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol POSITION_CHANGED;
  static final SimpleSymbol TIME_SLIDER_POSITION_CHANGED;
  static final SimpleSymbol TIME_NR_LABEL;
  static final FString TIME_SLIDER_TYPE;
  static final SimpleSymbol THUMB_POSITION;
  /**
   * Lower and upper bounds of the speed slider, set as MinValue and MaxValue in both slider init
   * thunks.
   */
  static final IntNum ONE_HUNDRED;
  static final SimpleSymbol MIN_VALUE;
  static final IntNum ONE_THOUSAND;
  static final SimpleSymbol MAX_VALUE;
  static final IntNum TIME_SLIDER_COLOR_LEFT;
  static final SimpleSymbol COLOR_LEFT;
  static final SimpleSymbol TIME_SLIDER;
  static final FString TIME_SLIDER_TYPE_REPL;
  static final FString TIME_LABEL_TYPE;
  static final IntNum TIME_LABEL_COLOR;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol TIME_LABEL;
  static final FString TIME_LABEL_TYPE_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol PLAY_BUTTON_CLICK;
  /**
   * Argument types for opening another screen: text for the screen name, then any for the start
   * value. The start value is the current speed.
   */
  static final PairWithPosition OPEN_SCREEN_TYPES;
  static final FString PLAY_BUTTON_TYPE;
  /**
   * Passed as the Width property of the buttons, the slider, the arrangements and several labels.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final IntNum ONE;
  static final SimpleSymbol SHAPE;
  static final IntNum TWENTY;
  static final SimpleSymbol FONT_SIZE;
  static final IntNum PLAY_BUTTON_COLOR;
  static final SimpleSymbol PLAY_BUTTON;
  static final FString PLAY_BUTTON_TYPE_REPL;
  static final SimpleSymbol OTHER_SCREEN_CLOSED;
  static final SimpleSymbol SCREEN1_OTHER_SCREEN_CLOSED;
  /**
   * Argument types for the "join" that builds the best-speed text from a literal prefix and the
   * time variable.
   */
  static final PairWithPosition HIGHSCORE_TIME_JOIN_TYPES;
  static final SimpleSymbol HIGHSCORE_TIME_LABEL;
  static final SimpleSymbol NUMBER_TYPE;
  /**
   * Two number types. callYailPrimitive uses them when comparing the new score with the best-score
   * label's text in Screen1$OtherScreenClosed.
   */
  static final PairWithPosition GREATER_TYPES;
  static final SimpleSymbol HIGHECORE_NR_LABEL;
  static final PairWithPosition NOW_TIME_JOIN_TYPES;
  static final SimpleSymbol NOW_TIME_LABEL;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol NOW_NR_LABEL;
  /**
   * One text argument: the alert message shown when a game ends without a score.
   */
  static final PairWithPosition SHOW_ALERT_TYPES;
  static final SimpleSymbol SHOW_ALERT;
  static final SimpleSymbol NOTIFIER;
  /**
   * One text argument for the "is text empty?" check on the score returned by the game screen.
   */
  static final PairWithPosition TEXT_EMPTY_TYPES;
  static final SimpleSymbol VERSION_NAME;
  static final IntNum TWO;
  static final SimpleSymbol VERSION_CODE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol ICON;
  static final IntNum FORM_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final IntNum THREE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  /**
   * Used both as the starting speed global and as the slider's starting ThumbPosition. The literal
   * texts "500" and "Speed: 500" in the label init thunks repeat it, so changing it means changing
   * those texts too.
   */
  static final IntNum FIVE_HUNDRED;
  static final SimpleSymbol TIME;
  /**
   * Starting value of the score global. The literal "0" in the current and best score labels
   * matches it.
   */
  static final IntNum ZERO;
  static final SimpleSymbol SCORE;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET;
  static final SimpleSymbol SHOW;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol MAKE_TEXT;
  /**
   * Toast class whose static makeText processException calls reflectively in REPL mode.
   */
  static final Class TOAST_CLASS;
  static final SimpleSymbol REPL;
  static final SimpleSymbol SCREEN1_NAME;
  /**
   * Thread-local locations for the runtime's message-framing variables. processException reads
   * them to wrap REPL error messages, and each get throws UnboundLocationException if its variable
   * has no value.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;
  /**
   * Debug flag, set to FALSE at the start of run(CallContext) and not read anywhere in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. run(CallContext) sets them to null, and $define assigns them by name through
   * SlotSet. Each field name must therefore match the component's symbol exactly, including
   * spellings such as HighecoreNrLabel.
   */
  public Button AnleitungButton;
  public Button ExitButton;
  public Label HighecoreNrLabel;
  public Label HighescoreLabel;
  public Label HighscoreTimeLabel;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Notifier Notifier;
  public Label NowLabel;
  public Label NowNrLabel;
  public Label NowTimeLabel;
  public Button PlayButton;
  public Label QuickLabel;
  public Label SlowLabel;
  public Label TimeLabel;
  public Label TimeNrLabel;
  public Slider TimeSlider;
  /**
   * Registration lists for the non-REPL path. Each add method puts new entries at the front, so
   * the lists hold the newest entry first, and $define reverses them to replay declarations in
   * registration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, each created component, each event handler procedure and the
   * repl flag. Container lookup, event dispatch and processException all read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the starting values of the global variables score, time and *the-null-value* when
   * $define runs their thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects wrapping this instance's helper methods, built in the constructor with the
   * same selectors Frame switches on.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handler procedures. They are bound in the form environment under symbols such as
   * PlayButton$Click, the full names that lookupHandler builds from a component and event name.
   */
  public final ModuleMethod Screen1$OtherScreenClosed;
  public final ModuleMethod PlayButton$Click;
  public final ModuleMethod TimeSlider$PositionChanged;
  public final ModuleMethod AnleitungButton$Click;
  public final ModuleMethod ExitButton$Click;

  /** Dispatches the module methods of this screen by their selector. */
  public class Frame extends ModuleBody
  {
    /**
     * The instance whose methods the non-static selectors call. The constructor sets it right
     * after creating the Frame, before any ModuleMethod can be applied.
     */
    Screen1 screen;

    /**
     * Handles every zero-argument procedure: the value thunks, init thunks, $define and the two
     * click handlers. Each case number must equal the selector the constructor gives the matching
     * ModuleMethod. A selector not listed here falls through to ModuleBody's default handling.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
      switch (method.selector)
      {
      case 14:
        return theNullValue();
      // $define returns nothing, so an empty Values stands in as the procedure's result.
      case 15:
        screen.$define();
        return Values.empty;
      case 16:
        return scoreStartValue();
      case 17:
        return timeStartValue();
      case 18:
        return initFormProperties();
      case 20:
        return initPlayButtonRepl();
      case 21:
        return initPlayButton();
      case 22:
        return screen.PlayButton$Click();
      case 23:
        return initTimeLabelRepl();
      case 24:
        return initTimeLabel();
      case 25:
        return initTimeSliderRepl();
      case 26:
        return initTimeSlider();
      case 28:
        return initHorizontalArrangement1Repl();
      case 29:
        return initHorizontalArrangement1();
      case 30:
        return initQuickLabelRepl();
      case 31:
        return initQuickLabel();
      case 32:
        return initTimeNrLabelRepl();
      case 33:
        return initTimeNrLabel();
      case 34:
        return initSlowLabelRepl();
      case 35:
        return initSlowLabel();
      case 36:
        return initHorizontalArrangement2Repl();
      case 37:
        return initHorizontalArrangement2();
      case 38:
        return initHighscoreLabelRepl();
      case 39:
        return initHighscoreLabel();
      case 40:
        return initHighscoreTimeLabelRepl();
      case 41:
        return initHighscoreTimeLabel();
      case 42:
        return initHighecoreNrLabelRepl();
      case 43:
        return initHighecoreNrLabel();
      case 44:
        return initHorizontalArrangement3Repl();
      case 45:
        return initHorizontalArrangement3();
      case 46:
        return initNowLabelRepl();
      case 47:
        return initNowLabel();
      case 48:
        return initNowTimeLabelRepl();
      case 49:
        return initNowTimeLabel();
      case 50:
        return initNowNrLabelRepl();
      case 51:
        return initNowNrLabel();
      case 52:
        return initAnleitungButtonRepl();
      case 53:
        return initAnleitungButton();
      case 54:
        return screen.AnleitungButton$Click();
      case 55:
        return initExitButtonRepl();
      case 56:
        return initExitButton();
      case 57:
        return screen.ExitButton$Click();
      }
      return super.apply0(method);
    }

    /**
     * Handles one-argument procedures. Selectors 3 and 5 cast the argument to Symbol, so a
     * non-symbol argument fails with ClassCastException, and the boolean result of selector 5 is
     * boxed for Scheme.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable
    {
      switch (method.selector)
      {
      case 1:
        screen.androidLogForm(arg);
        return Values.empty;
      case 3:
        return screen.lookupInFormEnvironment((Symbol) arg);
      case 5:
        return screen.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        screen.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11:
        screen.processException(arg);
        return Values.empty;
      case 27:
        return screen.TimeSlider$PositionChanged(arg);
      }
      return super.apply1(method, arg);
    }

    @Override
    public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable
    {
      switch (method.selector)
      {
      case 2:
        screen.addToFormEnvironment((Symbol) first, second);
        return Values.empty;
      // Selector 3 is also handled in apply1, so the form-environment lookup can be called with or
      // without an explicit default.
      case 3:
        return screen.lookupInFormEnvironment((Symbol) first, second);
      case 6:
        screen.addToGlobalVarEnvironment((Symbol) first, second);
        return Values.empty;
      case 7:
        screen.addToEvents(first, second);
        return Values.empty;
      case 9:
        screen.addToGlobalVars(first, second);
        return Values.empty;
      case 13:
        return screen.lookupHandler(first, second);
      case 19:
        return screen.Screen1$OtherScreenClosed(first, second);
      }
      return super.apply2(method, first, second);
    }

    /**
     * Only dispatchEvent and add-to-components take four arguments. For dispatchEvent, names are
     * turned into strings with null kept as null, and the fourth argument must already be an
     * Object array.
     */
    @Override
    public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth) throws Throwable
    {
      switch (method.selector)
      {
      case 8:
        screen.addToComponents(first, second, third, fourth);
        return Values.empty;
      case 12:
        return screen.dispatchEvent((Component) first, second == null ? null : second.toString(),
            third == null ? null : third.toString(), (Object[]) fourth) ? Boolean.TRUE : Boolean.FALSE;
      }
      return super.apply4(method, first, second, third, fourth);
    }
  }

  static {
    // Any failure while building the constants is rethrown unchecked, so the class fails to
    // initialize instead of leaving fields unset.
    try {
      // readResolve returns the shared interned symbol for the name, so these symbols are
      // identical to same-named symbols made elsewhere and work as environment keys.
      CLOSE_BRACKET = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      RESULT_INDICATOR = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      FAILURE = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      RETURN_TAG_ENDER = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      BLOCK_ID_INDICATOR = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      OPEN_BRACKET = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      EXIT_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("ExitButton$Click").readResolve();
      EXIT_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // The low word holds the color bits and the high word stays zero, so IntNum reads the pair
      // as unsigned. For example, a low word of -1 becomes 4294967295, not -1.
      int[] exitButtonColorWords = new int[2];
      exitButtonColorWords[0] = -65536;
      EXIT_BUTTON_COLOR = IntNum.make(exitButtonColorWords);
      EXIT_BUTTON = (SimpleSymbol) new SimpleSymbol("ExitButton").readResolve();
      EXIT_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      ANLEITUNG_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("AnleitungButton$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Nested PairWithPosition calls build a three-element list, with each inner call forming the
      // tail of the outer one.
      MESSAGE_DIALOG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          684047),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          684042),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          684035);
      SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      ANLEITUNG_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // Font size of the instructions button is a floating-point 20, while the other font sizes
      // use the integer TWENTY. Both are set with the number type.
      ANLEITUNG_BUTTON_FONT_SIZE = DFloNum.make(20);
      int[] anleitungButtonColorWords = new int[2];
      anleitungButtonColorWords[0] = -256;
      ANLEITUNG_BUTTON_COLOR = IntNum.make(anleitungButtonColorWords);
      ANLEITUNG_BUTTON = (SimpleSymbol) new SimpleSymbol("AnleitungButton").readResolve();
      ANLEITUNG_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      NOW_NR_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] nowNrLabelColorWords = new int[2];
      nowNrLabelColorWords[0] = -1;
      NOW_NR_LABEL_COLOR = IntNum.make(nowNrLabelColorWords);
      NOW_NR_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      NOW_TIME_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] nowTimeLabelColorWords = new int[2];
      nowTimeLabelColorWords[0] = -1;
      NOW_TIME_LABEL_COLOR = IntNum.make(nowTimeLabelColorWords);
      NOW_TIME_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      NOW_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] nowLabelColorWords = new int[2];
      nowLabelColorWords[0] = -1;
      NOW_LABEL_COLOR = IntNum.make(nowLabelColorWords);
      NOW_LABEL = (SimpleSymbol) new SimpleSymbol("NowLabel").readResolve();
      NOW_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      HORIZONTAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HIGHECORE_NR_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] highecoreNrLabelColorWords = new int[2];
      highecoreNrLabelColorWords[0] = -1;
      HIGHECORE_NR_LABEL_COLOR = IntNum.make(highecoreNrLabelColorWords);
      HIGHECORE_NR_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HIGHSCORE_TIME_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] highscoreTimeLabelColorWords = new int[2];
      highscoreTimeLabelColorWords[0] = -1;
      HIGHSCORE_TIME_LABEL_COLOR = IntNum.make(highscoreTimeLabelColorWords);
      HIGHSCORE_TIME_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HIGHESCORE_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] highescoreLabelColorWords = new int[2];
      highescoreLabelColorWords[0] = -1;
      HIGHESCORE_LABEL_COLOR = IntNum.make(highescoreLabelColorWords);
      HIGHESCORE_LABEL = (SimpleSymbol) new SimpleSymbol("HighescoreLabel").readResolve();
      HIGHESCORE_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SLOW_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] slowLabelColorWords = new int[2];
      slowLabelColorWords[0] = -1;
      SLOW_LABEL_COLOR = IntNum.make(slowLabelColorWords);
      SLOW_LABEL = (SimpleSymbol) new SimpleSymbol("SlowLabel").readResolve();
      SLOW_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TIME_NR_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] timeNrLabelColorWords = new int[2];
      timeNrLabelColorWords[0] = -1;
      TIME_NR_LABEL_COLOR = IntNum.make(timeNrLabelColorWords);
      TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      TIME_NR_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      QUICK_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] quickLabelColorWords = new int[2];
      quickLabelColorWords[0] = -1;
      QUICK_LABEL_COLOR = IntNum.make(quickLabelColorWords);
      QUICK_LABEL = (SimpleSymbol) new SimpleSymbol("QuickLabel").readResolve();
      QUICK_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      POSITION_CHANGED = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
      TIME_SLIDER_POSITION_CHANGED = (SimpleSymbol) new SimpleSymbol("TimeSlider$PositionChanged").readResolve();
      TIME_NR_LABEL = (SimpleSymbol) new SimpleSymbol("TimeNrLabel").readResolve();
      TIME_SLIDER_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      THUMB_POSITION = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
      ONE_HUNDRED = IntNum.make(100);
      MIN_VALUE = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
      ONE_THOUSAND = IntNum.make(1000);
      MAX_VALUE = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      int[] timeSliderColorLeftWords = new int[2];
      timeSliderColorLeftWords[0] = -16711936;
      TIME_SLIDER_COLOR_LEFT = IntNum.make(timeSliderColorLeftWords);
      COLOR_LEFT = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
      TIME_SLIDER = (SimpleSymbol) new SimpleSymbol("TimeSlider").readResolve();
      TIME_SLIDER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      TIME_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] timeLabelColorWords = new int[2];
      timeLabelColorWords[0] = -1;
      TIME_LABEL_COLOR = IntNum.make(timeLabelColorWords);
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      TIME_LABEL = (SimpleSymbol) new SimpleSymbol("TimeLabel").readResolve();
      TIME_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      PLAY_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("PlayButton$Click").readResolve();
      // Two-element list: text, then the symbol any, built from the inside out like the other type
      // lists.
      OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          307210),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          307203);
      PLAY_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      ONE = IntNum.make(1);
      SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      TWENTY = IntNum.make(20);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      int[] playButtonColorWords = new int[2];
      playButtonColorWords[0] = -16711936;
      PLAY_BUTTON_COLOR = IntNum.make(playButtonColorWords);
      PLAY_BUTTON = (SimpleSymbol) new SimpleSymbol("PlayButton").readResolve();
      PLAY_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      OTHER_SCREEN_CLOSED = (SimpleSymbol) new SimpleSymbol("OtherScreenClosed").readResolve();
      SCREEN1_OTHER_SCREEN_CLOSED = (SimpleSymbol) new SimpleSymbol("Screen1$OtherScreenClosed").readResolve();
      HIGHSCORE_TIME_JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          217098),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          217091);
      HIGHSCORE_TIME_LABEL = (SimpleSymbol) new SimpleSymbol("HighscoreTimeLabel").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      GREATER_TYPES = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          188428),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          188419);
      HIGHECORE_NR_LABEL = (SimpleSymbol) new SimpleSymbol("HighecoreNrLabel").readResolve();
      NOW_TIME_JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          159754),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          159747);
      NOW_TIME_LABEL = (SimpleSymbol) new SimpleSymbol("NowTimeLabel").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      NOW_NR_LABEL = (SimpleSymbol) new SimpleSymbol("NowNrLabel").readResolve();
      SHOW_ALERT_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          110595);
      SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      NOTIFIER = (SimpleSymbol) new SimpleSymbol("Notifier").readResolve();
      TEXT_EMPTY_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_example_user/Jumper_2/Screen1.yail",
          98307);
      VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      TWO = IntNum.make(2);
      VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      int[] formBackgroundColorWords = new int[2];
      formBackgroundColorWords[0] = -16777216;
      FORM_BACKGROUND_COLOR = IntNum.make(formBackgroundColorWords);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      THREE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      FIVE_HUNDRED = IntNum.make(500);
      TIME = (SimpleSymbol) new SimpleSymbol("time").readResolve();
      ZERO = IntNum.make(0);
      SCORE = (SimpleSymbol) new SimpleSymbol("score").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      TOAST_CLASS = Toast.class;
      REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      // Locations are looked up once here and read again on every REPL error report, each time
      // from the value current for the calling thread.
      openBracketLocation = ThreadLocation.getInstance(OPEN_BRACKET, null);
      blockIdIndicatorLocation = ThreadLocation.getInstance(BLOCK_ID_INDICATOR, null);
      returnTagEnderLocation = ThreadLocation.getInstance(RETURN_TAG_ENDER, null);
      failureLocation = ThreadLocation.getInstance(FAILURE, null);
      resultIndicatorLocation = ThreadLocation.getInstance(RESULT_INDICATOR, null);
      closeBracketLocation = ThreadLocation.getInstance(CLOSE_BRACKET, null);
    } catch (Throwable unexpected) {
      throw rethrow(unexpected);
    }
  }

  /**
   * Records every declaration of the screen. In the live REPL, each global, property block,
   * handler, event and component goes straight to the runtime, and the results of the component
   * and global additions are written to the context's consumer. Otherwise each one is queued in
   * this instance's lists for $define. Every block checks the runtime's repl flag again, and the
   * order of component blocks is the order in which components are later created.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    // Loads and runs the runtime module first, so its static state, including the repl flag and
    // current form, exists before the checks below read it. An object that is not Runnable is
    // reported as WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Environments are named after the form: "Screen1" for components and handlers, and
    // "Screen1-global-vars" for globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
    // Screen1 stays null until $define assigns it.
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1_NAME;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to FALSE. processException reads this binding to choose between the REPL report
    // and the end-user alert.
    addToFormEnvironment(REPL, Boolean.FALSE);
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runnableAgain;
    try {
      runnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runnableAgain.run();
    // From here on, each pair of branches does the same declaration two ways: directly through the
    // runtime when the repl flag is not FALSE, or by queuing it for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SCORE, ZERO), result);
    } else {
      // Queues the thunk instead of the value. $define calls it later, giving score the starting
      // value ZERO.
      addToGlobalVars(SCORE, scoreInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(TIME, FIVE_HUNDRED), result);
    } else {
      addToGlobalVars(TIME, timeInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "jumper.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "sensor", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Jumper", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, VERSION_CODE, TWO, NUMBER_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, VERSION_NAME, "2.1", TEXT_TYPE), result);
    } else {
      // Form properties are wrapped in a Promise. $define forces it after the globals are set and
      // before any component is created.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binding the handler under its full event name is what lets lookupHandler find it when the
      // event arrives.
      runtime.addToCurrentFormEnvironment(SCREEN1_OTHER_SCREEN_CLOSED, Screen1$OtherScreenClosed);
    } else {
      addToFormEnvironment(SCREEN1_OTHER_SCREEN_CLOSED, Screen1$OtherScreenClosed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered against the runtime's current form. Otherwise the
      // pair is queued, and $define registers it against this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "OtherScreenClosed");
    } else {
      addToEvents(SCREEN1_NAME, OTHER_SCREEN_CLOSED);
    }
    // Clears the field before the component exists. $define fills it in when the component is
    // created.
    PlayButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, PLAY_BUTTON_TYPE_REPL, PLAY_BUTTON, playButtonReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, PLAY_BUTTON_TYPE, PLAY_BUTTON, playButtonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(PLAY_BUTTON_CLICK, PlayButton$Click);
    } else {
      addToFormEnvironment(PLAY_BUTTON_CLICK, PlayButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "PlayButton", "Click");
    } else {
      addToEvents(PLAY_BUTTON, CLICK);
    }
    TimeLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, TIME_LABEL_TYPE_REPL, TIME_LABEL, timeLabelReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, TIME_LABEL_TYPE, TIME_LABEL, timeLabelInitThunk);
    }
    TimeSlider = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, TIME_SLIDER_TYPE_REPL, TIME_SLIDER, timeSliderReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, TIME_SLIDER_TYPE, TIME_SLIDER, timeSliderInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TIME_SLIDER_POSITION_CHANGED, TimeSlider$PositionChanged);
    } else {
      addToFormEnvironment(TIME_SLIDER_POSITION_CHANGED, TimeSlider$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "TimeSlider", "PositionChanged");
    } else {
      addToEvents(TIME_SLIDER, POSITION_CHANGED);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitThunk);
    }
    // Children name HorizontalArrangement1 as their container, so that arrangement has to be
    // queued before them. $define creates components in this order and looks up each container as
    // it goes.
    QuickLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, QUICK_LABEL_TYPE_REPL, QUICK_LABEL, quickLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, QUICK_LABEL_TYPE, QUICK_LABEL, quickLabelInitThunk);
    }
    TimeNrLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, TIME_NR_LABEL_TYPE_REPL, TIME_NR_LABEL, timeNrLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, TIME_NR_LABEL_TYPE, TIME_NR_LABEL, timeNrLabelInitThunk);
    }
    SlowLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, SLOW_LABEL_TYPE_REPL, SLOW_LABEL, slowLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, SLOW_LABEL_TYPE, SLOW_LABEL, slowLabelInitThunk);
    }
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2InitThunk);
    }
    HighescoreLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, HIGHESCORE_LABEL_TYPE_REPL, HIGHESCORE_LABEL, highscoreLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, HIGHESCORE_LABEL_TYPE, HIGHESCORE_LABEL, highscoreLabelInitThunk);
    }
    HighscoreTimeLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, HIGHSCORE_TIME_LABEL_TYPE_REPL, HIGHSCORE_TIME_LABEL, highscoreTimeLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, HIGHSCORE_TIME_LABEL_TYPE, HIGHSCORE_TIME_LABEL, highscoreTimeLabelInitThunk);
    }
    HighecoreNrLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, HIGHECORE_NR_LABEL_TYPE_REPL, HIGHECORE_NR_LABEL, highecoreNrLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, HIGHECORE_NR_LABEL_TYPE, HIGHECORE_NR_LABEL, highecoreNrLabelInitThunk);
    }
    HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT3_TYPE_REPL, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3InitThunk);
    }
    NowLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, NOW_LABEL_TYPE_REPL, NOW_LABEL, nowLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, NOW_LABEL_TYPE, NOW_LABEL, nowLabelInitThunk);
    }
    NowTimeLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, NOW_TIME_LABEL_TYPE_REPL, NOW_TIME_LABEL, nowTimeLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, NOW_TIME_LABEL_TYPE, NOW_TIME_LABEL, nowTimeLabelInitThunk);
    }
    NowNrLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, NOW_NR_LABEL_TYPE_REPL, NOW_NR_LABEL, nowNrLabelReplInitThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, NOW_NR_LABEL_TYPE, NOW_NR_LABEL, nowNrLabelInitThunk);
    }
    AnleitungButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, ANLEITUNG_BUTTON_TYPE_REPL, ANLEITUNG_BUTTON, anleitungButtonReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, ANLEITUNG_BUTTON_TYPE, ANLEITUNG_BUTTON, anleitungButtonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ANLEITUNG_BUTTON_CLICK, AnleitungButton$Click);
    } else {
      addToFormEnvironment(ANLEITUNG_BUTTON_CLICK, AnleitungButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AnleitungButton", "Click");
    } else {
      addToEvents(ANLEITUNG_BUTTON, CLICK);
    }
    ExitButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, EXIT_BUTTON_TYPE_REPL, EXIT_BUTTON, exitButtonReplInitThunk), result);
    } else {
      addToComponents(SCREEN1_NAME, EXIT_BUTTON_TYPE, EXIT_BUTTON, exitButtonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(EXIT_BUTTON_CLICK, ExitButton$Click);
    } else {
      addToFormEnvironment(EXIT_BUTTON_CLICK, ExitButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ExitButton", "Click");
    } else {
      addToEvents(EXIT_BUTTON, CLICK);
    }
    // Notifier is queued with FALSE instead of an init thunk. $define skips its property pass but
    // still creates and initializes it.
    Notifier = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, NOTIFIER_TYPE_REPL, NOTIFIER, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1_NAME, NOTIFIER_TYPE, NOTIFIER, Boolean.FALSE);
    }
    // Runs after every declaration has been made, so the runtime starts with the full set in
    // place.
    runtime.initRuntime();
  }

  /**
   * Body of scoreInitThunk (selector 16). $define stores its result as the starting score.
   */
  static IntNum scoreStartValue() {
    return ZERO;
  }

  /**
   * Body of timeInitThunk (selector 17), giving time its starting value of 500.
   */
  static IntNum timeStartValue() {
    return FIVE_HUNDRED;
  }

  /**
   * Non-REPL counterpart of the REPL property block in run(CallContext), run when $define forces
   * the Promise. It returns the result of the last property set.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "jumper.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "sensor", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Jumper", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, VERSION_CODE, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, VERSION_NAME, "2.1", TEXT_TYPE);
  }

  /**
   * Runs when a screen opened from here closes. The second argument is the value it returned, used
   * as the score. An empty value raises the abort alert. Otherwise the score is stored, shown with
   * the current speed, and compared with the best so far. Example: with time 300 and the best
   * label showing "7", a result of 12 gives "12" and "Speed: 300" in both rows. A result of 7
   * updates only the current row, because 7 > 7 is false and the method returns Values.empty.
   */
  public Object Screen1$OtherScreenClosed(Object otherScreenName, Object score) throws Throwable {
    // Only the sanitized score is kept; the screen name is sanitized but not used.
    runtime.sanitizeComponentData(otherScreenName);
    Object sanitizedScore = runtime.sanitizeComponentData(score);
    // Makes this form the runtime's current form before the property and global-variable calls
    // below, which act on the current form.
    runtime.setThisForm();
    Object result;
    // An empty score means the game was aborted
    if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(sanitizedScore), TEXT_EMPTY_TYPES, "is text empty?")
        != Boolean.FALSE) {
      result = runtime.callComponentMethod(NOTIFIER, SHOW_ALERT, LList.list1("Das Spiel wurde abgebrochen!"), SHOW_ALERT_TYPES);
    } else {
      // The score is written to the global first, and the labels then read it back from there.
      runtime.addGlobalVarToCurrentFormEnvironment(SCORE, sanitizedScore);
      runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT,
          runtime.lookupGlobalVarInCurrentFormEnvironment(SCORE, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NOW_TIME_LABEL, TEXT,
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("Speed: ",
          runtime.lookupGlobalVarInCurrentFormEnvironment(TIME, runtime.$Stthe$Mnnull$Mnvalue$St)), NOW_TIME_JOIN_TYPES,
          "join"), TEXT_TYPE);
      // The best score is not kept in a variable; it is the text of HighecoreNrLabel, which starts
      // as "0". Both sides are coerced to numbers for the comparison, so the label text is where
      // the best score lives.
      if (runtime.callYailPrimitive(Scheme.numGrt,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SCORE, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.getProperty$1(HIGHECORE_NR_LABEL, TEXT)), GREATER_TYPES, ">") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT,
            runtime.lookupGlobalVarInCurrentFormEnvironment(SCORE, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT_TYPE);
        // The best-speed row takes the speed currently stored in time, which is the speed sent
        // when the game was opened, unless the slider has been moved since.
        result = runtime.setAndCoerceProperty$Ex(HIGHSCORE_TIME_LABEL, TEXT,
            runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("Speed: ",
            runtime.lookupGlobalVarInCurrentFormEnvironment(TIME, runtime.$Stthe$Mnnull$Mnvalue$St)),
            HIGHSCORE_TIME_JOIN_TYPES, "join"), TEXT_TYPE);
      } else {
        result = Values.empty;
      }
    }
    return result;
  }

  /**
   * Live-REPL property thunk for the play button. Its body must stay the same as initPlayButton.
   */
  static Object initPlayButtonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, BACKGROUND_COLOR, PLAY_BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, TEXT, "Play!", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initPlayButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, BACKGROUND_COLOR, PLAY_BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, TEXT, "Play!", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_BUTTON, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Opens the screen named "Screen2" and passes the current speed as its start value. When that
   * screen closes, the runtime delivers Screen1$OtherScreenClosed, and the value it returns
   * becomes the score.
   */
  public Object PlayButton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen2",
        runtime.lookupGlobalVarInCurrentFormEnvironment(TIME, runtime.$Stthe$Mnnull$Mnvalue$St)), OPEN_SCREEN_TYPES,
        "open another screen with start value");
  }

  static Object initTimeLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_LABEL, TEXT, "Speed:", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_LABEL, TEXT_COLOR, TIME_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initTimeLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_LABEL, TEXT, "Speed:", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_LABEL, TEXT_COLOR, TIME_LABEL_COLOR, NUMBER_TYPE);
  }

  /**
   * Sets bounds and the starting thumb so that ThumbPosition 500 falls inside MinValue 100 and
   * MaxValue 1000.
   */
  static Object initTimeSliderRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, COLOR_LEFT, TIME_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, MAX_VALUE, ONE_THOUSAND, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, MIN_VALUE, ONE_HUNDRED, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, THUMB_POSITION, FIVE_HUNDRED, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_SLIDER, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initTimeSlider() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, COLOR_LEFT, TIME_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, MAX_VALUE, ONE_THOUSAND, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, MIN_VALUE, ONE_HUNDRED, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_SLIDER, THUMB_POSITION, FIVE_HUNDRED, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_SLIDER, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Keeps the time global and the number label in step with the slider. Moving the thumb to 250,
   * for example, stores 250 in time and shows 250 in TimeNrLabel, and the next Play sends 250 to
   * the game screen.
   */
  public Object TimeSlider$PositionChanged(Object thumbPosition) throws Throwable {
    Object position = runtime.sanitizeComponentData(thumbPosition);
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(TIME, position);
    return runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT, position, TEXT_TYPE);
  }

  static Object initHorizontalArrangement1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initQuickLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(QUICK_LABEL, TEXT, "Quick", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(QUICK_LABEL, TEXT_COLOR, QUICK_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initQuickLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(QUICK_LABEL, TEXT, "Quick", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(QUICK_LABEL, TEXT_COLOR, QUICK_LABEL_COLOR, NUMBER_TYPE);
  }

  /**
   * The label starts at "500" to match the slider's starting ThumbPosition, since only this
   * handler changes it later.
   */
  static Object initTimeNrLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT, "500", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT_COLOR, TIME_NR_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initTimeNrLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT, "500", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, TEXT_COLOR, TIME_NR_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_NR_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initSlowLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SLOW_LABEL, TEXT, "Slow", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SLOW_LABEL, TEXT_COLOR, SLOW_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initSlowLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SLOW_LABEL, TEXT, "Slow", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SLOW_LABEL, TEXT_COLOR, SLOW_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHighscoreLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, TEXT, "Highscore:", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, TEXT_COLOR, HIGHESCORE_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHighscoreLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, TEXT, "Highscore:", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, TEXT_COLOR, HIGHESCORE_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HIGHESCORE_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Starts with the text that the join in Screen1$OtherScreenClosed would produce for the starting
   * speed of 500.
   */
  static Object initHighscoreTimeLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HIGHSCORE_TIME_LABEL, TEXT, "Speed: 500", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(HIGHSCORE_TIME_LABEL, TEXT_COLOR, HIGHSCORE_TIME_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initHighscoreTimeLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HIGHSCORE_TIME_LABEL, TEXT, "Speed: 500", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(HIGHSCORE_TIME_LABEL, TEXT_COLOR, HIGHSCORE_TIME_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initHighecoreNrLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    // The "0" set here is the first value that any new score is compared against.
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT, "0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT_ALIGNMENT, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT_COLOR, HIGHECORE_NR_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHighecoreNrLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT, "0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT_ALIGNMENT, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, TEXT_COLOR, HIGHECORE_NR_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HIGHECORE_NR_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initNowLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOW_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_LABEL, TEXT, "Now:", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_LABEL, TEXT_COLOR, NOW_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOW_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initNowLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOW_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_LABEL, TEXT, "Now:", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_LABEL, TEXT_COLOR, NOW_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOW_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initNowTimeLabelRepl() throws Throwable {
    // Starting text of the current-speed row, replaced after each finished game.
    runtime.setAndCoerceProperty$Ex(NOW_TIME_LABEL, TEXT, "Speed: 500", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOW_TIME_LABEL, TEXT_COLOR, NOW_TIME_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initNowTimeLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOW_TIME_LABEL, TEXT, "Speed: 500", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOW_TIME_LABEL, TEXT_COLOR, NOW_TIME_LABEL_COLOR, NUMBER_TYPE);
  }

  static Object initNowNrLabelRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    // Starting text of the current-score row, replaced with each non-empty result.
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT, "0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT_ALIGNMENT, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT_COLOR, NOW_NR_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initNowNrLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT, "0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT_ALIGNMENT, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, TEXT_COLOR, NOW_NR_LABEL_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(NOW_NR_LABEL, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initAnleitungButtonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, BACKGROUND_COLOR, ANLEITUNG_BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, FONT_SIZE, ANLEITUNG_BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, TEXT, "Anleitung", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initAnleitungButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, BACKGROUND_COLOR, ANLEITUNG_BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, FONT_SIZE, ANLEITUNG_BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, TEXT, "Anleitung", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ANLEITUNG_BUTTON, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Shows a message dialog. The three strings are passed in order as message, title and button
   * text, matching the three text types in MESSAGE_DIALOG_TYPES.
   */
  public Object AnleitungButton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(NOTIFIER, SHOW_MESSAGE_DIALOG,
        LList.list3("Versuchen Sie Jumper zu erwischen, indem Sie ihn ber\u00fchren.", "Anleitung", "OK"),
        MESSAGE_DIALOG_TYPES);
  }

  static Object initExitButtonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, BACKGROUND_COLOR, EXIT_BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, TEXT, "Exit", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object initExitButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, BACKGROUND_COLOR, EXIT_BUTTON_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, FONT_SIZE, TWENTY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, TEXT, "Exit", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXIT_BUTTON, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Calls the close-application primitive with no arguments and no argument types.
   */
  public Object ExitButton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Discards its argument, so the log calls in this class have no effect, although their messages
   * are still formatted.
   */
  public void androidLogForm(Object message) {}

  /**
   * A later put under the same symbol replaces the earlier value. That is how handlers and
   * components keep one binding per name.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when there is no environment or the name is unbound
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(name) ? defaultValue : form$Mnenvironment.get(name);
  }

  /**
   * Unlike the lookup, this needs the form environment to exist already; run(CallContext) creates
   * it before any binding is made.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment, but for the global-variable environment that $define fills from
   * the queued thunks.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Stores a (component . event) pair at the front of the list. $define reads car and cdr back as
   * the names to register.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Each entry is the four-element list (container type name thunk). $define takes them back apart
   * with car, cadr, caddr and cadddr, so the order of the elements matters.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName,
      Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
        initThunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is (symbol thunk). $define applies the thunk and binds its value to the symbol.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are Promises. $define forces them in registration order once the globals are set.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports a failure from event dispatch or screen definition. reportError is always called
   * first. After that, the repl binding in the form environment decides between a toast plus a
   * framed message on the output port, or an alert with an End Application button. Anything that
   * fails while reporting is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Throwable throwable;
      try {
        // The argument must be a Throwable; anything else raises WrongType before anything is
        // reported.
        throwable = (Throwable) ex;
      } catch (ClassCastException castException) {
        throw new WrongType(castException,
            "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
            ex);
      }
      ReplApplication.reportError(throwable);
      // run(CallContext) binds repl to FALSE, so unless that binding is replaced, the else branch
      // with the alert is taken.
      if (lookupInFormEnvironment(REPL) != Boolean.FALSE) {
        // The toast and the framed message are both skipped when toastAllowed returns false, and
        // nothing more is reported in that case.
        if (toastAllowed()) {
          // Makes a toast from this form and the exception's getMessage result, then calls show on
          // it, all reflectively.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS,
              MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE)), 5}),
              SHOW));
          // Nine parts are joined into one string: opening bracket, "Problem", block-id indicator,
          // "0", return-tag ender, failure marker, result indicator, the exception message and
          // closing bracket. The string is displayed and output is forced.
          Object[] parts = new Object[9];
          Object openBracket;
          try {
            openBracket = openBracketLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4386948082835026969.scm", 385, 33);
            throw unbound;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, GET));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = blockIdIndicatorLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4386948082835026969.scm", 387, 33);
            throw unbound;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, GET));
          parts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = returnTagEnderLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4386948082835026969.scm", 389, 33);
            throw unbound;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, GET));
          Object failure;
          try {
            failure = failureLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4386948082835026969.scm", 390, 33);
            throw unbound;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, GET));
          Object resultIndicator;
          try {
            resultIndicator = resultIndicatorLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4386948082835026969.scm", 391, 33);
            throw unbound;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, GET));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
          Object closeBracket;
          try {
            closeBracket = closeBracketLocation.get();
          } catch (UnboundLocationException unbound) {
            unbound.setLine("/tmp/runtime4386948082835026969.scm", 393, 33);
            throw unbound;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, GET));
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        // The alert title is the YailRuntimeError's own error type, or "Runtime Error" for any
        // other throwable.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    } catch (Throwable unexpected) {
      throw rethrow(unexpected);
    }
  }

  /**
   * Delivers a runtime event to its handler. The registered name is turned into a symbol, and the
   * event is handled only if that symbol is bound to this very component object. For example, a
   * Click from PlayButton finds the button under PlayButton, then finds PlayButton$Click through
   * lookupHandler and applies it. A name that is no longer bound has its registration removed, so
   * the event is not sent again.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // The identity check rejects an event from a component that has the registered name but is
      // not the object currently bound to it.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list from index 0, and apply spreads them as the
          // handler's parameters. A PositionChanged event, for example, passes its single thumb
          // position.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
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
   * Builds the full event name from the two names and looks it up in the form environment. The
   * name must match the symbols such as PlayButton$Click that run binds handlers under. An unbound
   * name yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Turns the queued declarations into a working screen. It runs run(), publishes the form,
   * registers events, binds the globals, forces the form-property promise, then creates every
   * component, sets their properties and initializes them. Each later step relies on the earlier
   * ones: containers must exist before their children, and every component must exist before any
   * property thunk runs.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the declaration phase is reported but does not stop definition, so
        // whatever was queued before the failure is still built.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding the form under "Screen1" is what lets components declared with SCREEN1_NAME as
      // container find it during creation.
      addToFormEnvironment(SCREEN1_NAME, this);
      Pair eventCell;
      for (Object cursor = events$Mnto$Mnregister; cursor != LList.Empty; cursor = eventCell.getCdr()) {
        try {
          eventCell = (Pair) cursor;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, cursor);
        }
        Object eventInfo = eventCell.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued after run, so it goes to the front of the list. After the reverse it is bound
        // last, after score and time.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        Pair varCell;
        // Reversing restores registration order, because entries were added to the front.
        for (Object cursor = lists.reverse(global$Mnvars$Mnto$Mncreate); cursor != LList.Empty; cursor = varCell.getCdr()) {
          try {
            varCell = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object varValue = varCell.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkCell;
        for (Object cursor = lists.reverse(form$Mndo$Mnafter$Mncreation); cursor != LList.Empty; cursor = thunkCell.getCdr()) {
          try {
            thunkCell = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          // Forcing runs the wrapped thunk, here initFormProperties, so the form's properties are
          // set before any component is built.
          misc.force(thunkCell.getCar());
        }
        // The reversed list is kept and walked three times, so creation, properties and
        // initialization all follow registration order.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createCell;
        for (Object cursor = componentDescriptors; cursor != LList.Empty; cursor = createCell.getCdr()) {
          try {
            createCell = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object componentInfo = createCell.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol symbol;
          try {
            symbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // If the container is not bound yet, the one-argument lookup returns FALSE, and that
          // would be passed to the constructor. This is why containers are registered before their
          // contents.
          Object componentContainer = lookupInFormEnvironment(symbol);
          // Instantiates the class named by the type string, passing the container object.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the public field with the same name as the component's symbol to the new object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // The same binding is later checked by identity in dispatchEvent and found as a
          // container by the components that follow.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initCell;
        // Property thunks run only after every component exists, so a thunk may refer to any
        // component. FALSE entries, such as Notifier's, are skipped.
        for (Object cursor = componentDescriptors; cursor != LList.Empty; cursor = initCell.getCdr()) {
          try {
            initCell = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object componentInfo = initCell.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callCell;
        // Final pass: each created component, read back from its field by name, is passed to
        // callInitialize after all properties are set.
        for (Object cursor = componentDescriptors; cursor != LList.Empty; cursor = callCell.getCdr()) {
          try {
            callCell = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object componentInfo = callCell.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable unexpected) {
      throw rethrow(unexpected);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol. The names are collected in
   * reverse and reversed again before string-append, so argument order is kept: symbols a and bc
   * give abc. A non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk (selector 14). Its null result becomes the value of *the-null-value*.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Registers the module, then creates the Frame and every ModuleMethod with the selector Frame
   * dispatches on. Anonymous thunks get a null name; handlers are named with their full event
   * symbols. Selector numbers here and the case labels in Frame must change together.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Frame moduleFrame = new Frame();
    moduleFrame.screen = this;
    android$Mnlog$Mnform = new ModuleMethod(moduleFrame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleFrame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(moduleFrame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(moduleFrame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleFrame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleFrame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    process$Mnexception = new ModuleMethod(moduleFrame, 11, PROCESS_EXCEPTION, 4097);
    dispatchEvent = new ModuleMethod(moduleFrame, 12, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(moduleFrame, 13, LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(moduleFrame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4386948082835026969.scm:546");
    $define = new ModuleMethod(moduleFrame, 15, "$define", 0);
    scoreInitThunk = new ModuleMethod(moduleFrame, 16, null, 0);
    timeInitThunk = new ModuleMethod(moduleFrame, 17, null, 0);
    formPropertiesThunk = new ModuleMethod(moduleFrame, 18, null, 0);
    Screen1$OtherScreenClosed = new ModuleMethod(moduleFrame, 19, SCREEN1_OTHER_SCREEN_CLOSED, 8194);
    playButtonReplInitThunk = new ModuleMethod(moduleFrame, 20, null, 0);
    playButtonInitThunk = new ModuleMethod(moduleFrame, 21, null, 0);
    PlayButton$Click = new ModuleMethod(moduleFrame, 22, PLAY_BUTTON_CLICK, 0);
    timeLabelReplInitThunk = new ModuleMethod(moduleFrame, 23, null, 0);
    timeLabelInitThunk = new ModuleMethod(moduleFrame, 24, null, 0);
    timeSliderReplInitThunk = new ModuleMethod(moduleFrame, 25, null, 0);
    timeSliderInitThunk = new ModuleMethod(moduleFrame, 26, null, 0);
    TimeSlider$PositionChanged = new ModuleMethod(moduleFrame, 27, TIME_SLIDER_POSITION_CHANGED, 4097);
    horizontalArrangement1ReplInitThunk = new ModuleMethod(moduleFrame, 28, null, 0);
    horizontalArrangement1InitThunk = new ModuleMethod(moduleFrame, 29, null, 0);
    quickLabelReplInitThunk = new ModuleMethod(moduleFrame, 30, null, 0);
    quickLabelInitThunk = new ModuleMethod(moduleFrame, 31, null, 0);
    timeNrLabelReplInitThunk = new ModuleMethod(moduleFrame, 32, null, 0);
    timeNrLabelInitThunk = new ModuleMethod(moduleFrame, 33, null, 0);
    slowLabelReplInitThunk = new ModuleMethod(moduleFrame, 34, null, 0);
    slowLabelInitThunk = new ModuleMethod(moduleFrame, 35, null, 0);
    horizontalArrangement2ReplInitThunk = new ModuleMethod(moduleFrame, 36, null, 0);
    horizontalArrangement2InitThunk = new ModuleMethod(moduleFrame, 37, null, 0);
    highscoreLabelReplInitThunk = new ModuleMethod(moduleFrame, 38, null, 0);
    highscoreLabelInitThunk = new ModuleMethod(moduleFrame, 39, null, 0);
    highscoreTimeLabelReplInitThunk = new ModuleMethod(moduleFrame, 40, null, 0);
    highscoreTimeLabelInitThunk = new ModuleMethod(moduleFrame, 41, null, 0);
    highecoreNrLabelReplInitThunk = new ModuleMethod(moduleFrame, 42, null, 0);
    highecoreNrLabelInitThunk = new ModuleMethod(moduleFrame, 43, null, 0);
    horizontalArrangement3ReplInitThunk = new ModuleMethod(moduleFrame, 44, null, 0);
    horizontalArrangement3InitThunk = new ModuleMethod(moduleFrame, 45, null, 0);
    nowLabelReplInitThunk = new ModuleMethod(moduleFrame, 46, null, 0);
    nowLabelInitThunk = new ModuleMethod(moduleFrame, 47, null, 0);
    nowTimeLabelReplInitThunk = new ModuleMethod(moduleFrame, 48, null, 0);
    nowTimeLabelInitThunk = new ModuleMethod(moduleFrame, 49, null, 0);
    nowNrLabelReplInitThunk = new ModuleMethod(moduleFrame, 50, null, 0);
    nowNrLabelInitThunk = new ModuleMethod(moduleFrame, 51, null, 0);
    anleitungButtonReplInitThunk = new ModuleMethod(moduleFrame, 52, null, 0);
    anleitungButtonInitThunk = new ModuleMethod(moduleFrame, 53, null, 0);
    AnleitungButton$Click = new ModuleMethod(moduleFrame, 54, ANLEITUNG_BUTTON_CLICK, 0);
    exitButtonReplInitThunk = new ModuleMethod(moduleFrame, 55, null, 0);
    exitButtonInitThunk = new ModuleMethod(moduleFrame, 56, null, 0);
    ExitButton$Click = new ModuleMethod(moduleFrame, 57, EXIT_BUTTON_CLICK, 0);
  }

  /**
   * Uses FALSE as the default, so a name bound to FALSE, such as repl, looks the same as a missing
   * one to callers.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point for the module. It swaps the call context's consumer for one that
   * discards output, so values written by run(CallContext) go nowhere. It then passes the saved
   * consumer and any failure to runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable caught) {
      failure = caught;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /** Throws any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
