/*
 * Builds and runs a game screen on the App Inventor runtime. The screen has a row with a score
 * label and a countdown label, a canvas holding a touchable sprite, a sound component and two
 * clocks. run declares every global, screen-property block, component and event handler. When the
 * runtime's REPL flag is set, each declaration takes effect at once; otherwise it goes onto a
 * newest-first queue. $define later replays those queues in this order: register events, bind
 * globals, force screen properties, create components, run their init thunks, then call Initialize
 * on each component. Each thunk is a ModuleMethod whose selector Screen2Frame maps back to a
 * method here, so a Screen2 must be constructed before run reads those static thunk fields.
 */
package valvadex.ai_tiede_david.Jumper_2;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form whose public component fields are filled by name during $define, so each field name must
 * equal the component symbol passed to addToComponents (Canvas, Jumper, LabelScore and so on), or
 * the slot assignment there fails.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Static handle to the form: run clears it and $define sets it to this only after run returns,
   * so it stays null while declarations are being queued.
   */
  public static Screen2 Screen2;
  
  /**
   * The thunk fields below are static but are assigned only by the constructor; run reads them
   * when queuing, so run must not be called before some Screen2 has been built.
   */
  static ModuleMethod nullValueThunk = null;
  
  /**
   * Selector 16; when $define calls it, it yields the starting value of the clock global.
   */
  static ModuleMethod clockStartThunk = null;
  
  static ModuleMethod scoreStartThunk = null;
  
  /**
   * Selector 18; in the REPL this procedure itself is stored as JumperMove, while outside it
   * jumperMoveThunk (20) is stored instead and called once by $define to yield placeJumperThunk
   * (19).
   */
  static ModuleMethod placeJumperReplThunk = null;
  
  static ModuleMethod jumperMoveThunk = null;
  
  static ModuleMethod placeJumperThunk = null;
  
  /**
   * Selector 21; wrapped in a Promise and forced by $define to apply the screen properties.
   */
  static ModuleMethod setupScreenThunk = null;
  
  /**
   * Each component has a REPL init thunk and a queued one with the same property settings; run
   * picks one of the pair depending on the REPL flag.
   */
  static ModuleMethod horizontalArrangementReplInitThunk = null;
  
  static ModuleMethod horizontalArrangementInitThunk = null;
  
  static ModuleMethod labelScoreReplInitThunk = null;
  
  static ModuleMethod labelScoreInitThunk = null;
  
  static ModuleMethod labelClockReplInitThunk = null;
  
  static ModuleMethod labelClockInitThunk = null;
  
  static ModuleMethod canvasReplInitThunk = null;
  
  static ModuleMethod canvasInitThunk = null;
  
  static ModuleMethod jumperReplInitThunk = null;
  
  static ModuleMethod jumperInitThunk = null;
  
  static final SimpleSymbol SYM_ANY;
  static final SimpleSymbol SYM_CLOSE_BRACKET;
  static final SimpleSymbol SYM_RESULT_INDICATOR;
  static final SimpleSymbol SYM_FAILURE;
  static final SimpleSymbol SYM_RETURN_TAG_ENDER;
  static final SimpleSymbol SYM_BLOCK_ID_INDICATOR;
  static final SimpleSymbol SYM_OPEN_BRACKET;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_PROCESS_EXCEPTION;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_CLOCK_TIMER;
  /**
   * Each *_ARG_TYPES list gives callYailPrimitive one type symbol per argument, for example
   * (number number) for the subtraction and multiplication in placeJumper, or (any) for closing
   * the screen.
   */
  static final PairWithPosition CLOSE_SCREEN_ARG_TYPES;
  static final PairWithPosition CLOCK_EQUAL_ARG_TYPES;
  static final SimpleSymbol SYM_NUMBER;
  static final PairWithPosition CLOCK_SUBTRACT_ARG_TYPES;
  /**
   * Class names as strings; Invoke.make in $define turns each into an instance whose constructor
   * receives the container.
   */
  static final FString CLOCK_TYPE;
  static final SimpleSymbol SYM_CLOCK;
  static final FString CLOCK_TYPE_REPL;
  static final SimpleSymbol SYM_TIMER_TIMER;
  static final FString TIMER_TYPE;
  static final FString TIMER_TYPE_REPL;
  static final FString SOUND_TYPE;
  static final FString SOUND_TYPE_REPL;
  static final SimpleSymbol SYM_TOUCHED;
  static final SimpleSymbol SYM_JUMPER_TOUCHED;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final PairWithPosition SCORE_JOIN_ARG_TYPES;
  static final PairWithPosition VIBRATE_ARG_TYPES;
  /**
   * Passed to Noise.Vibrate on every touch of the sprite.
   */
  static final IntNum VIBRATE_DURATION;
  static final SimpleSymbol SYM_VIBRATE;
  static final SimpleSymbol SYM_NOISE;
  static final PairWithPosition SCORE_ADD_ARG_TYPES;
  /**
   * Step used both to add a point per touch and to count the clock down per tick.
   */
  static final IntNum ONE;
  static final FString IMAGE_SPRITE_TYPE;
  /**
   * Starting sprite position, applied by both Jumper init thunks before the first random move
   * replaces it.
   */
  static final IntNum JUMPER_START_Y;
  static final IntNum JUMPER_START_X;
  static final SimpleSymbol SYM_PICTURE;
  static final FString IMAGE_SPRITE_TYPE_REPL;
  static final FString CANVAS_TYPE;
  static final IntNum CANVAS_BACKGROUND_COLOR;
  static final FString CANVAS_TYPE_REPL;
  static final FString LABEL_CLOCK_TYPE;
  static final IntNum LABEL_CLOCK_TEXT_COLOR;
  static final SimpleSymbol SYM_LABEL_CLOCK;
  static final FString LABEL_CLOCK_TYPE_REPL;
  static final FString LABEL_SCORE_TYPE;
  static final IntNum LABEL_SCORE_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT;
  static final IntNum LABEL_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_LABEL_SCORE;
  static final FString LABEL_SCORE_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  /**
   * Value given to Width or Height of the arrangement, the score label and the canvas.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_SCREEN2_INITIALIZE;
  static final SimpleSymbol SYM_TIMER_INTERVAL;
  static final SimpleSymbol SYM_TIMER;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_SCROLLABLE;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final IntNum SCREEN_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final PairWithPosition PLACE_X_TIMES_ARG_TYPES;
  static final PairWithPosition PLACE_X_MINUS_ARG_TYPES;
  static final PairWithPosition PLACE_Y_TIMES_ARG_TYPES;
  static final PairWithPosition PLACE_Y_MINUS_ARG_TYPES;
  static final PairWithPosition PLACE_REPL_X_TIMES_ARG_TYPES;
  static final PairWithPosition PLACE_REPL_X_MINUS_ARG_TYPES;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_X;
  static final PairWithPosition PLACE_REPL_Y_TIMES_ARG_TYPES;
  static final PairWithPosition PLACE_REPL_Y_MINUS_ARG_TYPES;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_CANVAS;
  static final SimpleSymbol SYM_Y;
  static final SimpleSymbol SYM_JUMPER;
  static final SimpleSymbol SYM_JUMPER_MOVE;
  static final IntNum ZERO;
  static final SimpleSymbol SYM_SCORE;
  /**
   * Initial countdown: Clock$Timer lowers it by one per tick and closes the screen when it reaches
   * zero, so the screen lasts 30 ticks.
   */
  static final IntNum CLOCK_START;
  static final SimpleSymbol SYM_CLOCK_VAR;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET;
  static final SimpleSymbol SYM_SHOW;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_MAKE_TEXT;
  /**
   * Target class for the reflective makeText call in processException.
   */
  static final Class TOAST_CLASS;
  static final SimpleSymbol SYM_REPL;
  static final SimpleSymbol SYM_SCREEN2;
  /**
   * Thread-bound locations of the runtime's reply markers; processException reads them only in the
   * REPL branch, and each read throws if the runtime has not bound that name.
   */
  static final Location loc$$Stopen$Mnbracket$St;
  static final Location loc$$Stblock$Mnid$Mnindicator$St;
  static final Location loc$$Streturn$Mntag$Mnender$St;
  static final Location loc$$Stfailure$St;
  static final Location loc$$Stresult$Mnindicator$St;
  static final Location loc$$Stclose$Mnbracket$St;
  
  public Boolean $Stdebug$Mnform$St;
  
  public Canvas Canvas;
  
  public Clock Clock;
  
  public HorizontalArrangement HorizontalArrangement;
  
  public ImageSprite Jumper;
  
  public Label LabelClock;
  
  public Label LabelScore;
  
  public Sound Noise;
  
  public Clock Timer;
  
  /**
   * Queued component descriptors (container type name init-thunk), newest first; $define reverses
   * them so a container is created before the components placed inside it.
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * Queued (component . event) pairs, newest first; $define registers them without reversing.
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * Queued Promises for screen property blocks; $define forces them in declaration order.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * Maps names to the form itself, its components, its event handlers and the repl flag;
   * dispatchEvent, lookupHandler and the container lookup in $define all read it.
   */
  public Environment form$Mnenvironment;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Receives the values of queued globals during $define; its name is the form name followed by
   * -global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * Queued (name value-thunk) lists, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * Procedure objects for the form's runtime-facing methods; each is created in the constructor
   * with a selector that Screen2Frame switches on.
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
  
  public final ModuleMethod Screen2$Initialize;
  
  public final ModuleMethod Jumper$Touched;
  
  public final ModuleMethod Timer$Timer;
  
  public final ModuleMethod Clock$Timer;
  
  /**
   * Builds every constant once per class load; any failure propagates out of class initialization
   * through rethrow.
   */
  static
  {
    try
    {
      // Each symbol goes through readResolve so the constant is the canonical instance for its
      // name rather than a fresh copy.
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_CLOSE_BRACKET = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      SYM_RESULT_INDICATOR = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      SYM_FAILURE = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      SYM_RETURN_TAG_ENDER = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      SYM_BLOCK_ID_INDICATOR = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      SYM_OPEN_BRACKET = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_CLOCK_TIMER = (SimpleSymbol) new SimpleSymbol("Clock$Timer").readResolve();
      CLOSE_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          503811);
      CLOCK_EQUAL_ARG_TYPES = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          487433),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          487427);
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      CLOCK_SUBTRACT_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          450572),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          450563);
      CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
      SYM_CLOCK = (SimpleSymbol) new SimpleSymbol("Clock").readResolve();
      CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      SYM_TIMER_TIMER = (SimpleSymbol) new SimpleSymbol("Timer$Timer").readResolve();
      TIMER_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
      TIMER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      SOUND_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
      SOUND_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
      SYM_TOUCHED = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      SYM_JUMPER_TOUCHED = (SimpleSymbol) new SimpleSymbol("Jumper$Touched").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SCORE_JOIN_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          360458),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          360451);
      VIBRATE_ARG_TYPES = PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          339971);
      VIBRATE_DURATION = IntNum.make(100);
      SYM_VIBRATE = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
      SYM_NOISE = (SimpleSymbol) new SimpleSymbol("Noise").readResolve();
      SCORE_ADD_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          319500),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          319491);
      ONE = IntNum.make(1);
      IMAGE_SPRITE_TYPE = new FString("com.google.appinventor.components.runtime.ImageSprite");
      JUMPER_START_Y = IntNum.make(57);
      JUMPER_START_X = IntNum.make(69);
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      IMAGE_SPRITE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
      CANVAS_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
      // The colour constants are built from two-word arrays in which only the low word is set.
      int[] greenWords = new int[2];
      greenWords[0] = -16711936;
      CANVAS_BACKGROUND_COLOR = IntNum.make(greenWords);
      CANVAS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
      LABEL_CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] clockColorWords = new int[2];
      clockColorWords[0] = -1;
      LABEL_CLOCK_TEXT_COLOR = IntNum.make(clockColorWords);
      SYM_LABEL_CLOCK = (SimpleSymbol) new SimpleSymbol("LabelClock").readResolve();
      LABEL_CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL_SCORE_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] scoreColorWords = new int[2];
      scoreColorWords[0] = -1;
      LABEL_SCORE_TEXT_COLOR = IntNum.make(scoreColorWords);
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      LABEL_FONT_SIZE = IntNum.make(20);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_LABEL_SCORE = (SimpleSymbol) new SimpleSymbol("LabelScore").readResolve();
      LABEL_SCORE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FILL_PARENT = IntNum.make(-2);
      SYM_HORIZONTAL_ARRANGEMENT = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_SCREEN2_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      int[] blackWords = new int[2];
      blackWords[0] = -16777216;
      SCREEN_BACKGROUND_COLOR = IntNum.make(blackWords);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      PLACE_X_TIMES_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          131084),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          131075);
      PLACE_X_MINUS_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          118796),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          118787);
      PLACE_Y_TIMES_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          81932),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          81923);
      PLACE_Y_MINUS_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          69644),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          69635);
      PLACE_REPL_X_TIMES_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          131084),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          131075);
      PLACE_REPL_X_MINUS_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          118796),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          118787);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      PLACE_REPL_Y_TIMES_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          81932),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          81923);
      PLACE_REPL_Y_MINUS_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          69644),
          "/tmp/1380981618557_0.610410658228196-0/youngandroidproject/../src/valvadex/ai_sample_user/Jumper_2/Screen2.yail",
          69635);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_CANVAS = (SimpleSymbol) new SimpleSymbol("Canvas").readResolve();
      SYM_Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      SYM_JUMPER = (SimpleSymbol) new SimpleSymbol("Jumper").readResolve();
      SYM_JUMPER_MOVE = (SimpleSymbol) new SimpleSymbol("JumperMove").readResolve();
      ZERO = IntNum.make(0);
      SYM_SCORE = (SimpleSymbol) new SimpleSymbol("score").readResolve();
      CLOCK_START = IntNum.make(30);
      SYM_CLOCK_VAR = (SimpleSymbol) new SimpleSymbol("clock").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SYM_SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      TOAST_CLASS = Toast.class;
      SYM_REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      SYM_SCREEN2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
      // Each marker location is fetched with a null property key; processException reads the
      // current value of each with get.
      loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(SYM_OPEN_BRACKET, null);
      loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(SYM_BLOCK_ID_INDICATOR, null);
      loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(SYM_RETURN_TAG_ENDER, null);
      loc$$Stfailure$St = ThreadLocation.getInstance(SYM_FAILURE, null);
      loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(SYM_RESULT_INDICATOR, null);
      loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(SYM_CLOSE_BRACKET, null);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Declares globals, screen properties, components and event handlers; in the REPL they are
  // applied at once, otherwise they are queued for $define.
  public final void run(CallContext context) throws Throwable
  {
    Consumer result = context.consumer;
    // The runtime module is loaded and run first, so its globals, including the REPL flag tested
    // below, exist before any declaration.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable) runtimeModule;
    }
    catch (ClassCastException e)
    {
      // A runtime module that is not Runnable raises WrongType naming the call, instead of a bare
      // ClassCastException.
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // A fresh environment named after the form, so running the declarations again starts from
    // empty bindings.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN2));
    // For example, this builds the name Screen2-global-vars.
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN2), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
    // Reset the static handle and the queues; each add call below conses onto a queue, so every
    // queue ends up newest first.
    Screen2 = null;
    form$Mnname$Mnsymbol = SYM_SCREEN2;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Marks this form as not being the REPL; processException reads this binding to choose between
    // the toast and the alert dialog.
    addToFormEnvironment(SYM_REPL, Boolean.FALSE);
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    // The runtime module runs again after the form environment and queues exist and before any
    // declaration reads its REPL flag.
    runtimeRunnableAgain.run();
    // In the REPL the global is bound now and the result is written to the caller's consumer;
    // otherwise a thunk returning 30 is queued for $define to call.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_CLOCK_VAR, CLOCK_START), result);
    } else {
      addToGlobalVars(SYM_CLOCK_VAR, clockStartThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_SCORE, ZERO), result);
    } else {
      addToGlobalVars(SYM_SCORE, scoreStartThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL binds the placing procedure itself, while the queued entry is a thunk that
      // returns placeJumperThunk when $define calls it; either way JumperMove ends up holding a
      // procedure that the handlers apply with no arguments.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_JUMPER_MOVE, placeJumperReplThunk), result);
    } else {
      addToGlobalVars(SYM_JUMPER_MOVE, jumperMoveThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Same four settings as setupScreen, which the Promise queued in the other branch runs once
      // $define forces it.
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SCREEN_ORIENTATION, "sensor", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SCROLLABLE, Boolean.FALSE, SYM_BOOLEAN);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_TITLE, "Jumper", SYM_TEXT_TYPE), result);
    } else {
      addToFormDoAfterCreation(new Promise(setupScreenThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler must be bound under the name lookupHandler later builds from "Screen2" and
      // "Initialize".
      runtime.addToCurrentFormEnvironment(SYM_SCREEN2_INITIALIZE, Screen2$Initialize);
    } else {
      addToFormEnvironment(SYM_SCREEN2_INITIALIZE, Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
          "Initialize");
    } else {
      addToEvents(SYM_SCREEN2, SYM_INITIALIZE);
    }
    // Each component field is cleared before its declaration; in the queued path $define fills it
    // later by name.
    HorizontalArrangement = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The arrangement is declared before the labels because, in the queued path, their container
      // symbol must already be bound when $define creates them.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, HORIZONTAL_ARRANGEMENT_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT, horizontalArrangementReplInitThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT, horizontalArrangementInitThunk);
    }
    LabelScore = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // LabelScore sits inside HorizontalArrangement, not directly on the screen.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT, LABEL_SCORE_TYPE_REPL, SYM_LABEL_SCORE, labelScoreReplInitThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT, LABEL_SCORE_TYPE, SYM_LABEL_SCORE, labelScoreInitThunk);
    }
    LabelClock = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT, LABEL_CLOCK_TYPE_REPL, SYM_LABEL_CLOCK, labelClockReplInitThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT, LABEL_CLOCK_TYPE, SYM_LABEL_CLOCK, labelClockInitThunk);
    }
    Canvas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, CANVAS_TYPE_REPL, SYM_CANVAS, canvasReplInitThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, CANVAS_TYPE, SYM_CANVAS, canvasInitThunk);
    }
    Jumper = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The sprite's container is the canvas, so Canvas is declared before Jumper.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CANVAS, IMAGE_SPRITE_TYPE_REPL, SYM_JUMPER, jumperReplInitThunk), result);
    } else {
      addToComponents(SYM_CANVAS, IMAGE_SPRITE_TYPE, SYM_JUMPER, jumperInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_JUMPER_TOUCHED, Jumper$Touched);
    } else {
      addToFormEnvironment(SYM_JUMPER_TOUCHED, Jumper$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Jumper",
          "Touched");
    } else {
      addToEvents(SYM_JUMPER, SYM_TOUCHED);
    }
    Noise = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in place of an init thunk means $define creates the component but sets none of its
      // properties.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, SOUND_TYPE_REPL, SYM_NOISE, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_SCREEN2, SOUND_TYPE, SYM_NOISE, Boolean.FALSE);
    }
    Timer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, TIMER_TYPE_REPL, SYM_TIMER, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_SCREEN2, TIMER_TYPE, SYM_TIMER, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_TIMER_TIMER, Timer$Timer);
    } else {
      addToFormEnvironment(SYM_TIMER_TIMER, Timer$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The component and event names here must match those used when binding Timer$Timer above,
      // or dispatch finds no handler.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Timer",
          "Timer");
    } else {
      addToEvents(SYM_TIMER, SYM_TIMER);
    }
    Clock = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, CLOCK_TYPE_REPL, SYM_CLOCK, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_SCREEN2, CLOCK_TYPE, SYM_CLOCK, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CLOCK_TIMER, Clock$Timer);
    } else {
      addToFormEnvironment(SYM_CLOCK_TIMER, Clock$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock",
          "Timer");
    } else {
      addToEvents(SYM_CLOCK, SYM_TIMER);
    }
    // Runtime setup runs last, after every declaration has been made or queued.
    runtime.initRuntime();
  }
  
  static IntNum clockStartValue()
  {
    return CLOCK_START;
  }
  
  static IntNum scoreStartValue()
  {
    return ZERO;
  }
  
  static Procedure jumperMoveProcedure()
  {
    return placeJumperThunk;
  }
  
  // Moves the sprite to a random spot inside the canvas.
  static Object placeJumper() throws Throwable
  {
    // Each coordinate is a random fraction × (a Canvas size − the same Jumper size). For example,
    // a fraction of 0.5 with Canvas.Width 300 and Jumper.Width 40 gives X = 0.5 × 260 = 130, and Y
    // comes from the heights. Y is set first; the result of the X setter is returned.
    runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_Y,
        runtime.callYailPrimitive(MultiplyOp.$St,
        LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
        "random fraction"),
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.getProperty$1(SYM_CANVAS, SYM_HEIGHT), runtime.getProperty$1(SYM_JUMPER, SYM_HEIGHT)), PLACE_Y_MINUS_ARG_TYPES, "\u2212")),
        PLACE_Y_TIMES_ARG_TYPES, "\u00d7"), SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_X,
        runtime.callYailPrimitive(MultiplyOp.$St,
        LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
        "random fraction"),
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.getProperty$1(SYM_CANVAS, SYM_WIDTH), runtime.getProperty$1(SYM_JUMPER, SYM_WIDTH)), PLACE_X_MINUS_ARG_TYPES, "\u2212")),
        PLACE_X_TIMES_ARG_TYPES, "\u00d7"), SYM_NUMBER);
  }
  
  /**
   * Same placement rule as placeJumper, but with its own type lists; only the REPL stores this
   * procedure directly as JumperMove.
   */
  static Object placeJumperRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_Y,
        runtime.callYailPrimitive(MultiplyOp.$St,
        LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
        "random fraction"),
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.getProperty$1(SYM_CANVAS, SYM_HEIGHT), runtime.getProperty$1(SYM_JUMPER, SYM_HEIGHT)), PLACE_REPL_Y_MINUS_ARG_TYPES, "\u2212")),
        PLACE_REPL_Y_TIMES_ARG_TYPES, "\u00d7"), SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_X,
        runtime.callYailPrimitive(MultiplyOp.$St,
        LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty,
        "random fraction"),
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.getProperty$1(SYM_CANVAS, SYM_WIDTH), runtime.getProperty$1(SYM_JUMPER, SYM_WIDTH)), PLACE_REPL_X_MINUS_ARG_TYPES, "\u2212")),
        PLACE_REPL_X_TIMES_ARG_TYPES, "\u00d7"), SYM_NUMBER);
  }
  
  /**
   * Screen properties: background colour, sensor-driven orientation, no scrolling and the title
   * Jumper. $define forces this after globals are bound and before any component is created.
   */
  static Object setupScreen() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SCREEN_ORIENTATION, "sensor", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SCROLLABLE, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_TITLE, "Jumper", SYM_TEXT_TYPE);
  }
  
  /**
   * Handler for Screen2.Initialize: the start value this screen was opened with becomes the Timer
   * interval, so the opening screen decides how often the sprite moves by itself.
   */
  public Object Screen2$Initialize() throws Throwable
  {
    // Each handler first calls setThisForm so the runtime property and global calls that follow
    // act on this form.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_TIMER, SYM_TIMER_INTERVAL,
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        SYM_NUMBER);
  }
  
  /**
   * Stretches the score and clock row across its parent's width.
   */
  static Object initHorizontalArrangement() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }
  
  static Object initHorizontalArrangementRepl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }
  
  /**
   * Selector 25, the REPL init thunk; initLabelScore (26) is the queued one with identical
   * settings.
   */
  static Object initLabelScoreRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_FONT_SIZE, LABEL_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_TEXT, "Score: ---", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_TEXT_COLOR, LABEL_SCORE_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }
  
  /**
   * The text Score: --- stays until the first touch rewrites the label.
   */
  static Object initLabelScore() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_FONT_SIZE, LABEL_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_TEXT, "Score: ---", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_TEXT_COLOR, LABEL_SCORE_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }
  
  /**
   * Selector 27 for the REPL; initLabelClock (28) is queued for $define.
   */
  static Object initLabelClockRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_FONT_SIZE, LABEL_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_TEXT, "30", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_TEXT_COLOR, LABEL_CLOCK_TEXT_COLOR, SYM_NUMBER);
  }
  
  /**
   * Starts the clock label at 30, matching CLOCK_START; Clock$Timer replaces the text on every
   * tick.
   */
  static Object initLabelClock() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_FONT_SIZE, LABEL_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_TEXT, "30", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_TEXT_COLOR, LABEL_CLOCK_TEXT_COLOR, SYM_NUMBER);
  }
  
  /**
   * Selector 29 for the REPL; initCanvas (30) is queued for $define.
   */
  static Object initCanvasRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_BACKGROUND_COLOR, CANVAS_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }
  
  /**
   * The canvas size set here is the range placeJumper later uses for random positions.
   */
  static Object initCanvas() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_BACKGROUND_COLOR, CANVAS_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }
  
  /**
   * Selector 31 for the REPL; initJumper (32) is queued. Both place the sprite at X 69, Y 57.
   */
  public static Object initJumperRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_PICTURE, "jumper.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_X, JUMPER_START_X, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_Y, JUMPER_START_Y, SYM_NUMBER);
  }
  
  public static Object initJumper() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_PICTURE, "jumper.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_X, JUMPER_START_X, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_JUMPER, SYM_Y, JUMPER_START_Y, SYM_NUMBER);
  }
  
  /**
   * Handler for Jumper.Touched; the touch coordinates are only sanitized. For example, with score
   * 4, the score becomes 5, Noise vibrates with 100, LabelScore shows Score: 5, and the sprite
   * moves to a new random spot.
   */
  public Object Jumper$Touched(Object x, Object y) throws Throwable
  {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    // The incremented score is written back through addGlobalVarToCurrentFormEnvironment, which
    // rebinds the existing global.
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_SCORE,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St),
        ONE), SCORE_ADD_ARG_TYPES, "+"));
    runtime.callComponentMethod(SYM_NOISE, SYM_VIBRATE, LList.list1(VIBRATE_DURATION), VIBRATE_ARG_TYPES);
    // The label is rebuilt from the score after the increment, so it always shows the new total.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_SCORE, SYM_TEXT,
        runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Score: ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St)), SCORE_JOIN_ARG_TYPES,
        "join"), SYM_TEXT_TYPE);
    // JumperMove holds a procedure (see run), so it is applied with no arguments; its result,
    // which is the X setter's result, is returned.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_JUMPER_MOVE,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * Each Timer tick moves the sprite, so the interval set in Screen2$Initialize controls the pace
   * of the game.
   */
  public Object Timer$Timer() throws Throwable
  {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_JUMPER_MOVE,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  // Counts the clock down and closes the screen with the score once it reaches zero.
  public Object Clock$Timer() throws Throwable
  {
    runtime.setThisForm();
    // Example: clock 1 becomes 0, the label shows 0, the equality test matches and the screen
    // closes, returning the score to the screen that opened it; at any other value the handler
    // returns Values.empty.
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_CLOCK_VAR,
        runtime.callYailPrimitive(AddOp.$Mn,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_CLOCK_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
        ONE), CLOCK_SUBTRACT_ARG_TYPES, "\u2212"));
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_CLOCK, SYM_TEXT,
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_CLOCK_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_CLOCK_VAR, runtime.$Stthe$Mnnull$Mnvalue$St),
        ZERO), CLOCK_EQUAL_ARG_TYPES, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.close$Mnscreen$Mnwith$Mnvalue,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St)),
        CLOSE_SCREEN_ARG_TYPES, "close screen with value") : Values.empty;
  }
  
  /**
   * The body is empty, so every message passed here is dropped.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds or rebinds name; used for the form, its components, its handlers and the repl flag.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns defaultValue when there is no form environment yet or the name is unbound, so a caller
   * can tell a missing binding apart only if its default differs from every real value.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(name) ? defaultValue : form$Mnenvironment.get(name);
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Prepends (component . event); $define walks this list as it stands, so events register newest
   * declaration first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }
  
  /**
   * Prepends a four-element descriptor; $define reads it by position, with car as the container,
   * cadr as the type, caddr as the name and cadddr as the init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName,
      Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
        initThunk), components$Mnto$Mncreate);
  }
  
  /**
   * Prepends (var thunk); $define calls the thunk with no arguments to produce the value.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Prepends a Promise; misc.force evaluates it when $define reaches it.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Reports the error to the runtime first. Then, if the repl binding is not FALSE, it shows a
   * toast and prints a bracketed failure reply; otherwise it shows an alert with the YAIL error
   * type, or Runtime Error for other throwables, and an End Application button. Any exception
   * raised meanwhile is rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      Throwable error;
      try
      {
        // ex must be a Throwable; anything else becomes WrongType before any report is made.
        error = (Throwable) ex;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e,
            "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
            ex);
      }
      ReplApplication.reportError(error);
      // The one-argument lookup defaults to FALSE, so an unbound repl flag takes the alert branch.
      if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE) {
        if (toastAllowed()) {
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { TOAST_CLASS,
              SYM_MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5 }),
              SYM_SHOW));
          // Nine parts are joined in order: open bracket, Problem, block-id indicator, 0,
          // return-tag ender, failure marker, result indicator, the message and close bracket.
          Object[] parts = new Object[9];
          Object openBracket;
          try
          {
            openBracket = loc$$Stopen$Mnbracket$St.get();
          }
          catch (UnboundLocationException e)
          {
            // Each marker read attaches a source position to the unbound-location error before
            // rethrowing it.
            e.setLine("/tmp/runtime4386948082835026969.scm", 385, 33);
            throw e;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, SYM_GET));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try
          {
            blockIdIndicator = loc$$Stblock$Mnid$Mnindicator$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime4386948082835026969.scm", 387, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, SYM_GET));
          parts[3] = "0";
          Object returnTagEnder;
          try
          {
            returnTagEnder = loc$$Streturn$Mntag$Mnender$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime4386948082835026969.scm", 389, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, SYM_GET));
          Object failure;
          try
          {
            failure = loc$$Stfailure$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime4386948082835026969.scm", 390, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, SYM_GET));
          Object resultIndicator;
          try
          {
            resultIndicator = loc$$Stresult$Mnindicator$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime4386948082835026969.scm", 391, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, SYM_GET));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
          Object closeBracket;
          try
          {
            closeBracket = loc$$Stclose$Mnbracket$St.get();
          }
          catch (UnboundLocationException e)
          {
            e.setLine("/tmp/runtime4386948082835026969.scm", 393, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, SYM_GET));
          // display writes the joined reply to the current output port, and forceOutput flushes it
          // at once.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
        // A null message is passed on as null, not as the text "null".
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Called for each delegated event. It returns true only when the sender is the very object bound
   * under its registered name and the handler ran without throwing. A name that is no longer bound
   * is removed from delegation for that event.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args)
  {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity test: an object that has the registered name but is not the bound instance is
      // ignored.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a Scheme list, so the handler receives one parameter per array
          // element, for example two for Jumper$Touched.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // A failing handler is logged and reported through processException and yields false;
          // the exception does not reach the dispatcher.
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
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up in the form
   * environment, giving FALSE when nothing is bound. Handlers here are bound under names such as
   * Jumper$Touched, which this lookup must reproduce.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  // Creates the queued globals and components, applies their properties and calls Initialize.
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure inside the declarations is reported, not rethrown, and setup continues with
        // whatever was queued before it.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under Screen2 before components are created, because top-level
      // components name Screen2 as their container.
      Screen2 = this;
      addToFormEnvironment(SYM_SCREEN2, this);
      Pair eventPair;
      // Events are registered in list order, which is newest declaration first; no reverse is
      // applied here.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try
      {
        // The null value is queued last, so after the reverse below it is bound after the three
        // declared globals.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
        Pair varPair;
        // Reversing restores declaration order: clock, score, JumperMove, then the null value.
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varName;
          try
          {
            varName = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The bound value is the thunk's result, for example 30 for clock and placeJumperThunk
          // for JumperMove.
          addToGlobalVarEnvironment(varName, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair afterCreationPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr())
        {
          try
          {
            afterCreationPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forcing runs setupScreen, so the screen properties are set before any component
          // exists.
          misc.force(afterCreationPair.getCar());
        }
        // One reversed copy drives all three passes below in declaration order:
        // HorizontalArrangement, LabelScore, LabelClock, Canvas, Jumper, Noise, Timer, Clock.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, either Screen2 from above or a component created
          // earlier in this loop; an unbound name yields FALSE.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the class named by the type string, passing the
          // container to its constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the public field with the same name, which is why the field
          // names must match the component symbols.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Init thunks run only after every component exists, and FALSE entries (Noise, Timer,
        // Clock) are skipped.
        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // The last pass reads each component back from its field and passes it to callInitialize.
        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // A YAIL runtime error ends the remaining passes and is reported; any other throwable
        // reaches the outer catch and is rethrown unchecked.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Concatenates the names of the given symbols into one symbol, for example Jumper and Move give
   * JumperMove; a non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are prepended, then reverseInPlace restores argument order before the append.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Value thunk for *the-null-value*; $define binds that name to Java null.
   */
  static Object theNullValue()
  {
    return null;
  }
  
  /**
   * Registers the module, then creates one Screen2Frame pointing at this form and a ModuleMethod
   * for each callable. The selector numbers must match the cases in Screen2Frame's apply and match
   * methods. The static thunk fields are reassigned by each new Screen2, so after each
   * construction they dispatch to the newest form.
   */
  public Screen2()
  {
    ModuleInfo.register(this);
    Screen2Frame frame = new Screen2Frame();
    frame.form = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, SYM_PROCESS_EXCEPTION, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, SYM_DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, SYM_LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4386948082835026969.scm:546");
    $define = new ModuleMethod(frame, 15, "$define", 0);
    clockStartThunk = new ModuleMethod(frame, 16, null, 0);
    scoreStartThunk = new ModuleMethod(frame, 17, null, 0);
    placeJumperReplThunk = new ModuleMethod(frame, 18, null, 0);
    placeJumperThunk = new ModuleMethod(frame, 19, null, 0);
    jumperMoveThunk = new ModuleMethod(frame, 20, null, 0);
    setupScreenThunk = new ModuleMethod(frame, 21, null, 0);
    Screen2$Initialize = new ModuleMethod(frame, 22, SYM_SCREEN2_INITIALIZE, 0);
    horizontalArrangementReplInitThunk = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangementInitThunk = new ModuleMethod(frame, 24, null, 0);
    labelScoreReplInitThunk = new ModuleMethod(frame, 25, null, 0);
    labelScoreInitThunk = new ModuleMethod(frame, 26, null, 0);
    labelClockReplInitThunk = new ModuleMethod(frame, 27, null, 0);
    labelClockInitThunk = new ModuleMethod(frame, 28, null, 0);
    canvasReplInitThunk = new ModuleMethod(frame, 29, null, 0);
    canvasInitThunk = new ModuleMethod(frame, 30, null, 0);
    jumperReplInitThunk = new ModuleMethod(frame, 31, null, 0);
    jumperInitThunk = new ModuleMethod(frame, 32, null, 0);
    // Jumper$Touched is the only handler taking arguments; Screen2Frame routes selector 33 through
    // apply2 and match2.
    Jumper$Touched = new ModuleMethod(frame, 33, SYM_JUMPER_TOUCHED, 8194);
    Timer$Timer = new ModuleMethod(frame, 34, SYM_TIMER_TIMER, 0);
    Clock$Timer = new ModuleMethod(frame, 35, SYM_CLOCK_TIMER, 0);
  }
  
  /**
   * One-argument lookup used by dispatchEvent and processException; unbound names give FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Runs the declarations with output sent to VoidConsumer, so values written by the REPL branches
   * are discarded here; runCleanup is handed the saved consumer and any failure.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
