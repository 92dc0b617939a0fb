/*
 * Builds and runs the scratch-card screen of an App Inventor app by declaring its components,
 * global variables and event handlers, then creating them in $define. run(CallContext) applies
 * each declaration at once when the runtime's REPL flag is not FALSE; otherwise it queues the
 * declaration in one of four lists. $define drains those lists in a fixed order: register events,
 * create components parent-first, evaluate globals, force deferred screen properties, run
 * component property thunks, then call each component's Initialize. At runtime, Screen2$Initialize
 * picks a random prize image for ScratchCard1. Once half the card is revealed, RevealPercentChange
 * records the prize and card counters in Tiny_DB1, may grant extra cards through the snackbar, and
 * shows Done_btn.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import com.cynolia.ScratchCard.ScratchCard;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidSnackbar;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.srrazmi.Responsive_Screen.Responsive_Screen;
import com.sunny.DateTools.DateTools;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is also Runnable. The no-argument run() drives run(CallContext), which
 * declares everything, and the form's own $define later creates what was declared. Handlers share
 * state only through the form environment (components and handlers by symbol) and the
 * global-variable environment (g$ and p$ names), never through Java fields.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Current instance, assigned near the start of $define right after run() returns.
   * run(CallContext) resets it to null, so it is null while declarations are being made.
   */
  public static Screen2 Screen2;
  
  /**
   * Static procedure slots, all null until the constructor fills them; each new Screen2 overwrites
   * them. run passes them to addToGlobalVars, addToComponents or a Promise, and $define applies
   * them later. A name ending in Repl marks the variant used when the REPL flag is set; the plain
   * one is queued. The two bodies of each pair must stay identical.
   */
  static ModuleMethod nullValueThunk = null;
  
  static ModuleMethod listValueThunk = null;
  
  static ModuleMethod setFontSizeReplProc = null;
  
  static ModuleMethod responsiveListReplThunk = null;
  
  static ModuleMethod setFontSizeProc = null;
  
  static ModuleMethod responsiveListValueThunk = null;
  
  static ModuleMethod responsiveListThunk = null;
  
  static ModuleMethod emptyRandomThunk = null;
  
  static ModuleMethod emptyWonThunk = null;
  
  static ModuleMethod zeroThunk = null;
  
  static ModuleMethod addCardsReplProc = null;
  
  static ModuleMethod addCardsProc = null;
  
  static ModuleMethod addCardsThunk = null;
  
  static ModuleMethod emptyListThunk = null;
  
  static ModuleMethod screenPropsThunk = null;
  
  static ModuleMethod dialogPropsReplThunk = null;
  
  static ModuleMethod dialogPropsThunk = null;
  
  static ModuleMethod space9CopyReplThunk = null;
  
  static ModuleMethod space9CopyThunk = null;
  
  static ModuleMethod label3CopyReplThunk = null;
  
  static ModuleMethod label3CopyThunk = null;
  
  static ModuleMethod space9Copy1ReplThunk = null;
  
  static ModuleMethod space9Copy1Thunk = null;
  
  static ModuleMethod cardView1CopyReplThunk = null;
  
  static ModuleMethod cardView1CopyThunk = null;
  
  static ModuleMethod scratcherReplThunk = null;
  
  static ModuleMethod scratcherThunk = null;
  
  static ModuleMethod space9Copy1CopyCopyReplThunk = null;
  
  static ModuleMethod space9Copy1CopyCopyThunk = null;
  
  static ModuleMethod space9CopyCopyReplThunk = null;
  
  static ModuleMethod space9CopyCopyThunk = null;
  
  static ModuleMethod doneBtnReplThunk = null;
  
  static ModuleMethod doneBtnThunk = null;
  
  static ModuleMethod label30CopyReplThunk = null;
  
  static ModuleMethod label30CopyThunk = null;
  
  static ModuleMethod space9Copy2CopyReplThunk = null;
  
  static ModuleMethod space9Copy2CopyThunk = null;
  
  static ModuleMethod snackbar1ReplThunk = null;
  
  static ModuleMethod snackbar1Thunk = null;
  
  /**
   * Symbols interned in the static block. Handlers reach components, properties, methods and
   * globals through these symbols, so each name's text must match the component field, property or
   * method name exactly.
   */
  static final SimpleSymbol listSym;
  
  static final SimpleSymbol anySym;
  
  static final SimpleSymbol procSym;
  
  static final SimpleSymbol lookupHandlerSym;
  
  static final SimpleSymbol dispatchGenericEventSym;
  
  static final SimpleSymbol dispatchEventSym;
  
  static final SimpleSymbol sendErrorSym;
  
  static final SimpleSymbol addToFormDoAfterCreationSym;
  
  static final SimpleSymbol addToGlobalVarsSym;
  
  static final SimpleSymbol addToComponentsSym;
  
  static final SimpleSymbol addToEventsSym;
  
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  
  static final SimpleSymbol lookupInFormEnvironmentSym;
  
  static final SimpleSymbol addToFormEnvironmentSym;
  
  static final SimpleSymbol androidLogFormSym;
  
  static final SimpleSymbol getSimpleNameSym;
  
  static final SimpleSymbol gotOnlineDateTimeSym;
  
  static final SimpleSymbol dateTools1GotOnlineDateTimeSym;
  
  static final SimpleSymbol textSym;
  
  /**
   * Argument-type lists with source positions. One goes with each primitive or component call so
   * the runtime coerces the arguments to the listed types (text, number, any) and can report a
   * position on failure.
   */
  static final PairWithPosition dailyLoc;
  
  static final SimpleSymbol numberSym;
  
  static final PairWithPosition epochLoc;
  
  static final SimpleSymbol responseSym;
  
  static final SimpleSymbol epochToDateSym;
  
  static final FString dateTools1Type;
  
  static final FString dateTools1ReplType;
  
  static final SimpleSymbol snackbar1ClickSym;
  
  static final SimpleSymbol dismissSym;
  
  static final FString snackbar1Type;
  
  static final IntNum snackbarButtonTextColor;
  
  static final SimpleSymbol buttonTextColorSym;
  
  static final IntNum snackbarColor;
  
  static final FString snackbar1ReplType;
  
  static final FString responsiveScreen1Type;
  
  static final FString responsiveScreen1ReplType;
  
  static final FString tinyDb1Type;
  
  static final FString tinyDb1ReplType;
  
  static final SimpleSymbol scratchCard1ErrorOccurredSym;
  
  static final SimpleSymbol revealPercentChangeSym;
  
  static final SimpleSymbol scratchCard1RevealPercentChangeSym;
  
  static final SimpleSymbol getOnlineDateTimeSym;
  
  static final SimpleSymbol dateTools1Sym;
  
  static final PairWithPosition eqZeroPointFiveLoc;
  
  static final DFloNum zeroPointFive;
  
  static final PairWithPosition eqZeroPointThreeLoc;
  
  static final DFloNum zeroPointThree;
  
  static final PairWithPosition eqZeroPointOneLoc;
  
  static final DFloNum zeroPointOne;
  
  static final PairWithPosition setWonLoc;
  
  static final PairWithPosition addItemsLoc;
  
  static final PairWithPosition wonGetLoc;
  
  static final PairWithPosition setHLoc;
  
  static final PairWithPosition plusHLoc;
  
  static final PairWithPosition getHLoc;
  
  static final PairWithPosition setCardsSpendLoc;
  
  static final PairWithPosition minusCardsLoc;
  
  static final PairWithPosition getCardsSpendLoc;
  
  static final PairWithPosition setDLoc;
  
  static final PairWithPosition plusDLoc;
  
  static final PairWithPosition getDLoc;
  
  static final PairWithPosition joinLoc;
  
  static final PairWithPosition replaceAllLoc;
  
  static final SimpleSymbol finishSym;
  
  static final PairWithPosition eqLoc;
  
  static final PairWithPosition geqLoc;
  
  /**
   * Threshold in whole percent. RevealPercentChange compares the rounded reveal percentage against
   * it with >=.
   */
  static final IntNum fifty;
  
  static final PairWithPosition roundLoc;
  
  static final PairWithPosition multiplyLoc;
  
  /**
   * Multiplier that turns the reveal fraction from ScratchCard1 into a percentage before rounding,
   * e.g. 0.62 * 100 = 62.
   */
  static final IntNum hundred;
  
  static final SimpleSymbol percentSym;
  
  static final FString scratchCard1Type;
  
  static final FString scratchCard1ReplType;
  
  static final FString space9Copy2CopyType;
  
  static final IntNum space9Copy2Height;
  
  static final SimpleSymbol space9Copy2CopySym;
  
  static final FString space9Copy2CopyReplType;
  
  static final FString label30CopyType;
  
  static final IntNum label30TextColor;
  
  static final IntNum eighteen;
  
  static final FString label30CopyReplType;
  
  static final SimpleSymbol clickSym;
  
  static final SimpleSymbol doneBtnClickSym;
  
  static final FString doneBtnType;
  
  static final SimpleSymbol strokeWidthSym;
  
  static final IntNum strokeColor;
  
  static final SimpleSymbol strokeColorSym;
  
  static final IntNum doneBtnWidth;
  
  static final SimpleSymbol fullClickableSym;
  
  static final IntNum doneBtnColor;
  
  static final SimpleSymbol doneBtnSym;
  
  static final FString doneBtnReplType;
  
  static final FString space9CopyCopyType;
  
  static final SimpleSymbol space9CopyCopySym;
  
  static final FString space9CopyCopyReplType;
  
  static final FString space9Copy1CopyCopyType;
  
  static final SimpleSymbol visibleSym;
  
  static final IntNum space9Copy1Height;
  
  static final SimpleSymbol space9Copy1CopyCopySym;
  
  static final FString space9Copy1CopyCopyReplType;
  
  static final FString scratcherType;
  
  static final IntNum scratcherSize;
  
  static final IntNum scratcherBackground;
  
  static final FString scratcherReplType;
  
  static final FString cardView1CopyType;
  
  static final SimpleSymbol elevationSym;
  
  static final IntNum fifteen;
  
  static final SimpleSymbol cornerRadiusSym;
  
  static final SimpleSymbol contentPaddingTopSym;
  
  static final SimpleSymbol contentPaddingRightSym;
  
  static final SimpleSymbol contentPaddingLeftSym;
  
  static final SimpleSymbol contentPaddingBottomSym;
  
  static final SimpleSymbol cardView1CopySym;
  
  static final FString cardView1CopyReplType;
  
  static final FString space9Copy1Type;
  
  static final SimpleSymbol space9Copy1Sym;
  
  static final FString space9Copy1ReplType;
  
  static final FString label3CopyType;
  
  static final IntNum label3TextColor;
  
  static final SimpleSymbol textColorSym;
  
  static final IntNum one;
  
  static final SimpleSymbol textAlignmentSym;
  
  static final SimpleSymbol textPropertySym;
  
  static final IntNum labelWidth;
  
  static final SimpleSymbol fontTypefaceImportSym;
  
  static final IntNum twenty;
  
  static final SimpleSymbol fontBoldSym;
  
  static final FString label3CopyReplType;
  
  static final FString space9CopyType;
  
  static final IntNum space9Height;
  
  static final SimpleSymbol space9CopySym;
  
  static final FString space9CopyReplType;
  
  static final FString dialogType;
  
  static final SimpleSymbol widthSym;
  
  /**
   * Passed as both Width and Height of Dialog, and as the Height of Space9_copy1_copy and
   * Space9_copy_copy.
   */
  static final IntNum fillParent;
  
  static final SimpleSymbol heightSym;
  
  static final IntNum dialogBackground;
  
  static final SimpleSymbol backgroundColorSym;
  
  static final IntNum two;
  
  static final SimpleSymbol alignVerticalSym;
  
  static final IntNum three;
  
  static final SimpleSymbol alignHorizontalSym;
  
  static final SimpleSymbol dialogSym;
  
  static final FString dialogReplType;
  
  static final SimpleSymbol backPressedSym;
  
  static final SimpleSymbol screen2BackPressedSym;
  
  static final SimpleSymbol titlebarBackButtonClickedSym;
  
  static final SimpleSymbol screen2TitlebarBackButtonClickedSym;
  
  static final SimpleSymbol errorOccurredSym;
  
  static final SimpleSymbol screen2ErrorOccurredSym;
  
  static final SimpleSymbol initializeSym;
  
  static final SimpleSymbol screen2InitializeEventSym;
  
  static final PairWithPosition scratchCardCreateLoc;
  
  static final SimpleSymbol scratcherSym;
  
  static final SimpleSymbol createSym;
  
  static final SimpleSymbol scratchCard1Sym;
  
  static final PairWithPosition pickRandomLoc;
  
  static final SimpleSymbol showTitlebarBackButtonSym;
  
  static final SimpleSymbol titleBarTypefaceImportSym;
  
  static final SimpleSymbol titleSym;
  
  static final SimpleSymbol themeSym;
  
  static final SimpleSymbol splashEnabledSym;
  
  static final SimpleSymbol showOptionsMenuSym;
  
  static final SimpleSymbol showNavBarSym;
  
  static final SimpleSymbol booleanSym;
  
  static final SimpleSymbol scrollableSym;
  
  static final SimpleSymbol receiveSharedTextSym;
  
  static final IntNum primaryColorDark;
  
  static final SimpleSymbol primaryColorDarkSym;
  
  static final IntNum primaryColor;
  
  static final SimpleSymbol primaryColorSym;
  
  static final IntNum navigationBarColor;
  
  static final SimpleSymbol navigationBarColorSym;
  
  static final SimpleSymbol appNameSym;
  
  static final SimpleSymbol appIdSym;
  
  static final IntNum accentColor;
  
  static final SimpleSymbol accentColorSym;
  
  static final SimpleSymbol gList2Sym;
  
  static final PairWithPosition showSnackbarLoc;
  
  static final PairWithPosition joinMessageLoc;
  
  static final PairWithPosition setCardsLoc;
  
  static final PairWithPosition addCardsLoc;
  
  static final PairWithPosition getCardsLoc;
  
  static final PairWithPosition showSnackbarReplLoc;
  
  static final PairWithPosition joinMessageReplLoc;
  
  static final SimpleSymbol showWithButtonSym;
  
  static final SimpleSymbol snackbar1Sym;
  
  static final PairWithPosition setCardsReplLoc;
  
  static final PairWithPosition addCardsReplLoc;
  
  static final SimpleSymbol cardsSym;
  
  static final PairWithPosition getCardsReplLoc;
  
  /**
   * Default value of the "cards" tag when Tiny_DB1 has nothing stored under it; also
   * Card_View1_copy's Elevation.
   */
  static final IntNum ten;
  
  static final SimpleSymbol getValueSym;
  
  static final SimpleSymbol storeValueSym;
  
  static final SimpleSymbol tinyDb1Sym;
  
  static final SimpleSymbol pWonCardsSym;
  
  /**
   * Initial g$count, meaning no prize recorded yet. Also the default for the "D" and "H" tags, the
   * Card_View1_copy padding, and the Done_btn elevation.
   */
  static final IntNum zero;
  
  static final SimpleSymbol gCountSym;
  
  static final SimpleSymbol gWonSym;
  
  static final SimpleSymbol gRandomSym;
  
  static final PairWithPosition responsiveListLoc;
  
  static final PairWithPosition setFontSizeLoc;
  
  static final PairWithPosition responsiveListReplLoc;
  
  static final SimpleSymbol label30CopySym;
  
  static final SimpleSymbol label3CopySym;
  
  static final PairWithPosition setFontSizeReplLoc;
  
  static final SimpleSymbol setFontSizeSym;
  
  static final SimpleSymbol responsiveScreen1Sym;
  
  static final SimpleSymbol fontSizeSym;
  
  static final SimpleSymbol labelClassSym;
  
  static final SimpleSymbol itemSym;
  
  static final SimpleSymbol pResponsiveSym;
  
  static final PairWithPosition listLoc;
  
  static final PairWithPosition listReplLoc;
  
  static final SimpleSymbol gListSym;
  
  static final SimpleSymbol nullValueSym;
  
  static final SimpleSymbol getMessageSym;
  
  static final SimpleSymbol screen2Sym;
  
  /**
   * Set to FALSE in run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  
  /**
   * Component fields stay null until $define assigns them through SlotSet.setField, using the
   * component symbol's text as the field name. Renaming a field without renaming its symbol would
   * make that assignment fail.
   */
  public MakeroidCardView Card_View1_copy;
  
  public DateTools DateTools1;
  
  public VerticalArrangement Dialog;
  
  public MakeroidCardView Done_btn;
  
  public Label Label30_copy_copy_copy1_copy_copy_copy;
  
  public Label Label3_copy_copy_copy_copy;
  
  public Responsive_Screen Responsive_Screen1;
  
  public ScratchCard ScratchCard1;
  
  public VerticalArrangement Scratcher;
  
  public MakeroidSnackbar Snackbar1;
  
  public SpaceView Space9_copy;
  
  public SpaceView Space9_copy1_copy;
  
  public SpaceView Space9_copy1_copy_copy;
  
  public SpaceView Space9_copy2_copy;
  
  public SpaceView Space9_copy_copy;
  
  public TinyDB Tiny_DB1;
  
  /**
   * Declaration queues filled by the addTo methods during run. Each cons adds to the front, so the
   * lists are newest-first and $define reverses them to recover declaration order. Each component
   * entry holds its container symbol, type name, component symbol and init thunk, or FALSE when
   * there is no thunk.
   */
  public LList components$Mnto$Mncreate;
  
  public LList events$Mnto$Mnregister;
  
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * Maps symbols to the form itself, each created component, and each event handler bound under
   * names such as Done_btn$Click.
   */
  public Environment form$Mnenvironment;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Holds g$ and p$ variables as $define evaluates them from global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * Procedure wrappers built in the constructor, each with its own id. run binds the event-handler
   * wrappers into the form environment, and dispatchEvent applies those wrappers rather than
   * calling the Java methods directly.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  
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
  
  public final ModuleMethod Screen2$Initialize;
  
  public final ModuleMethod Screen2$ErrorOccurred;
  
  public final ModuleMethod Screen2$TitlebarBackButtonClicked;
  
  public final ModuleMethod Screen2$BackPressed;
  
  public final ModuleMethod Done_btn$Click;
  
  public final ModuleMethod ScratchCard1$RevealPercentChange;
  
  public final ModuleMethod ScratchCard1$ErrorOccurred;
  
  public final ModuleMethod Snackbar1$Click;
  
  public final ModuleMethod DateTools1$GotOnlineDateTime;
  
  // Symbols, constants and argument-type lists used by the generated form code.
  static {
    try {
      String yailSource = "/tmp/1616749859563_0.10176836329598937-0/youngandroidproject/../src/io/zaldatec/sampleuser/ScratchToWin/Screen2.yail";
      // readResolve returns the interned symbol for the text, so these symbols are the same
      // objects the runtime produces from the same names, and identity comparisons in the
      // environments work.
      listSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      procSym = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      gotOnlineDateTimeSym = (SimpleSymbol) new SimpleSymbol("GotOnlineDateTime").readResolve();
      dateTools1GotOnlineDateTimeSym = (SimpleSymbol) new SimpleSymbol("DateTools1$GotOnlineDateTime").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Types for StoreValue("Daily", value): a text tag followed by any value. The integers are
      // positions used only in error reporting.
      dailyLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 901332), yailSource, 901326);
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Types for EpochToDate: a number epoch, then the text format pattern.
      epochLoc = PairWithPosition.make(numberSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 901317), yailSource, 901309);
      responseSym = (SimpleSymbol) new SimpleSymbol("$response").readResolve();
      epochToDateSym = (SimpleSymbol) new SimpleSymbol("EpochToDate").readResolve();
      dateTools1Type = new FString("com.sunny.DateTools.DateTools");
      dateTools1ReplType = new FString("com.sunny.DateTools.DateTools");
      snackbar1ClickSym = (SimpleSymbol) new SimpleSymbol("Snackbar1$Click").readResolve();
      dismissSym = (SimpleSymbol) new SimpleSymbol("Dismiss").readResolve();
      snackbar1Type = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      // Colors are two-word values: the ARGB bits read as an unsigned number.
      snackbarButtonTextColor = IntNum.make(new int[] { -6543440, 0 });
      buttonTextColorSym = (SimpleSymbol) new SimpleSymbol("ButtonTextColor").readResolve();
      snackbarColor = IntNum.make(new int[] { -11751600, 0 });
      snackbar1ReplType = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      responsiveScreen1Type = new FString("com.srrazmi.Responsive_Screen.Responsive_Screen");
      responsiveScreen1ReplType = new FString("com.srrazmi.Responsive_Screen.Responsive_Screen");
      tinyDb1Type = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDb1ReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
      scratchCard1ErrorOccurredSym = (SimpleSymbol) new SimpleSymbol("ScratchCard1$ErrorOccurred").readResolve();
      revealPercentChangeSym = (SimpleSymbol) new SimpleSymbol("RevealPercentChange").readResolve();
      scratchCard1RevealPercentChangeSym = (SimpleSymbol) new SimpleSymbol("ScratchCard1$RevealPercentChange").readResolve();
      getOnlineDateTimeSym = (SimpleSymbol) new SimpleSymbol("GetOnlineDateTime").readResolve();
      dateTools1Sym = (SimpleSymbol) new SimpleSymbol("DateTools1").readResolve();
      // The constants 0.5, 0.3 and 0.1 are the prize values RevealPercentChange compares g$Won
      // against. Each one is paired with the types of its two-operand equality test.
      eqZeroPointFiveLoc = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yailSource, 780419), yailSource, 780414);
      zeroPointFive = DFloNum.make(0.5);
      eqZeroPointThreeLoc = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yailSource, 780282), yailSource, 780277);
      zeroPointThree = DFloNum.make(0.3);
      eqZeroPointOneLoc = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yailSource, 780145), yailSource, 780140);
      zeroPointOne = DFloNum.make(0.1);
      setWonLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 780056), yailSource, 780050);
      addItemsLoc = PairWithPosition.make(listSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779932), yailSource, 779926);
      wonGetLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779819), yailSource, 779813);
      setHLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779641), yailSource, 779635);
      plusHLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 779619), yailSource, 779611);
      getHLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779600), yailSource, 779594);
      setCardsSpendLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779404), yailSource, 779398);
      minusCardsLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 779383), yailSource, 779375);
      getCardsSpendLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779365), yailSource, 779359);
      setDLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779160), yailSource, 779154);
      plusDLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 779138), yailSource, 779130);
      getDLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 779105), yailSource, 779099);
      joinLoc = PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 778899), yailSource, 778893);
      replaceAllLoc = PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 778869), yailSource, 778864), yailSource, 778858);
      finishSym = (SimpleSymbol) new SimpleSymbol("Finish").readResolve();
      // Types for the g$count = 0 test, geqLoc for rounded percent >= 50, and roundLoc and
      // multiplyLoc for the steps that produce that percent.
      eqLoc = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yailSource, 778582), yailSource, 778577);
      geqLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 778475), yailSource, 778467);
      fifty = IntNum.make(50);
      roundLoc = PairWithPosition.make(numberSym, LList.Empty, yailSource, 778444);
      multiplyLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 778428), yailSource, 778420);
      hundred = IntNum.make(100);
      percentSym = (SimpleSymbol) new SimpleSymbol("$percent").readResolve();
      scratchCard1Type = new FString("com.cynolia.ScratchCard.ScratchCard");
      scratchCard1ReplType = new FString("com.cynolia.ScratchCard.ScratchCard");
      space9Copy2CopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
      space9Copy2Height = IntNum.make(-1005);
      space9Copy2CopySym = (SimpleSymbol) new SimpleSymbol("Space9_copy2_copy").readResolve();
      space9Copy2CopyReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      label30CopyType = new FString("com.google.appinventor.components.runtime.Label");
      label30TextColor = IntNum.make(new int[] { -1, 0 });
      eighteen = IntNum.make(18);
      label30CopyReplType = new FString("com.google.appinventor.components.runtime.Label");
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      doneBtnClickSym = (SimpleSymbol) new SimpleSymbol("Done_btn$Click").readResolve();
      doneBtnType = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      strokeWidthSym = (SimpleSymbol) new SimpleSymbol("StrokeWidth").readResolve();
      strokeColor = IntNum.make(new int[] { -6543440, 0 });
      strokeColorSym = (SimpleSymbol) new SimpleSymbol("StrokeColor").readResolve();
      doneBtnWidth = IntNum.make(-1080);
      fullClickableSym = (SimpleSymbol) new SimpleSymbol("FullClickable").readResolve();
      doneBtnColor = IntNum.make(new int[] { -6543440, 0 });
      doneBtnSym = (SimpleSymbol) new SimpleSymbol("Done_btn").readResolve();
      doneBtnReplType = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      space9CopyCopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
      space9CopyCopySym = (SimpleSymbol) new SimpleSymbol("Space9_copy_copy").readResolve();
      space9CopyCopyReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      space9Copy1CopyCopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      space9Copy1Height = IntNum.make(-1001);
      space9Copy1CopyCopySym = (SimpleSymbol) new SimpleSymbol("Space9_copy1_copy_copy").readResolve();
      space9Copy1CopyCopyReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      scratcherType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      scratcherSize = IntNum.make(230);
      scratcherBackground = IntNum.make(new int[] { -1, 0 });
      scratcherReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      cardView1CopyType = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      elevationSym = (SimpleSymbol) new SimpleSymbol("Elevation").readResolve();
      fifteen = IntNum.make(15);
      cornerRadiusSym = (SimpleSymbol) new SimpleSymbol("CornerRadius").readResolve();
      contentPaddingTopSym = (SimpleSymbol) new SimpleSymbol("ContentPaddingTop").readResolve();
      contentPaddingRightSym = (SimpleSymbol) new SimpleSymbol("ContentPaddingRight").readResolve();
      contentPaddingLeftSym = (SimpleSymbol) new SimpleSymbol("ContentPaddingLeft").readResolve();
      contentPaddingBottomSym = (SimpleSymbol) new SimpleSymbol("ContentPaddingBottom").readResolve();
      cardView1CopySym = (SimpleSymbol) new SimpleSymbol("Card_View1_copy").readResolve();
      cardView1CopyReplType = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      space9Copy1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space9Copy1Sym = (SimpleSymbol) new SimpleSymbol("Space9_copy1_copy").readResolve();
      space9Copy1ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      label3CopyType = new FString("com.google.appinventor.components.runtime.Label");
      label3TextColor = IntNum.make(new int[] { -6543440, 0 });
      textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      one = IntNum.make(1);
      textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textPropertySym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      labelWidth = IntNum.make(-1095);
      fontTypefaceImportSym = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
      twenty = IntNum.make(20);
      fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label3CopyReplType = new FString("com.google.appinventor.components.runtime.Label");
      space9CopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
      space9Height = IntNum.make(-1005);
      space9CopySym = (SimpleSymbol) new SimpleSymbol("Space9_copy").readResolve();
      space9CopyReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      dialogType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      dialogBackground = IntNum.make(new int[] { -1, 0 });
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      two = IntNum.make(2);
      alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      three = IntNum.make(3);
      alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      dialogSym = (SimpleSymbol) new SimpleSymbol("Dialog").readResolve();
      dialogReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      screen2BackPressedSym = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
      titlebarBackButtonClickedSym = (SimpleSymbol) new SimpleSymbol("TitlebarBackButtonClicked").readResolve();
      screen2TitlebarBackButtonClickedSym = (SimpleSymbol) new SimpleSymbol("Screen2$TitlebarBackButtonClicked").readResolve();
      errorOccurredSym = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      screen2ErrorOccurredSym = (SimpleSymbol) new SimpleSymbol("Screen2$ErrorOccurred").readResolve();
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      screen2InitializeEventSym = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      // Types for ScratchCard1.Create's four arguments in the order Initialize passes them: the
      // Scratcher arrangement, the prize image, the cover image and a boolean, which is coerced as
      // listed.
      scratchCardCreateLoc = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 139647), yailSource, 139642), yailSource, 139637), yailSource, 139626);
      scratcherSym = (SimpleSymbol) new SimpleSymbol("Scratcher").readResolve();
      createSym = (SimpleSymbol) new SimpleSymbol("Create").readResolve();
      scratchCard1Sym = (SimpleSymbol) new SimpleSymbol("ScratchCard1").readResolve();
      pickRandomLoc = PairWithPosition.make(listSym, LList.Empty, yailSource, 139467);
      showTitlebarBackButtonSym = (SimpleSymbol) new SimpleSymbol("ShowTitlebarBackButton").readResolve();
      titleBarTypefaceImportSym = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSym = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      splashEnabledSym = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      showOptionsMenuSym = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      showNavBarSym = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      scrollableSym = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      receiveSharedTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      primaryColorDark = IntNum.make(new int[] { -25860350, 0 });
      primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColor = IntNum.make(new int[] { -1, 0 });
      primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      navigationBarColor = IntNum.make(new int[] { -1, 0 });
      navigationBarColorSym = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      accentColor = IntNum.make(new int[] { -6543440, 0 });
      accentColorSym = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      gList2Sym = (SimpleSymbol) new SimpleSymbol("g$list2").readResolve();
      showSnackbarLoc = PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 53774), yailSource, 53768);
      joinMessageLoc = PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 53745), yailSource, 53740), yailSource, 53734);
      setCardsLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 53538), yailSource, 53532);
      addCardsLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 53516), yailSource, 53508);
      getCardsLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 53476), yailSource, 53470);
      showSnackbarReplLoc = PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 53774), yailSource, 53768);
      joinMessageReplLoc = PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, yailSource, 53745), yailSource, 53740), yailSource, 53734);
      showWithButtonSym = (SimpleSymbol) new SimpleSymbol("ShowWithButton").readResolve();
      snackbar1Sym = (SimpleSymbol) new SimpleSymbol("Snackbar1").readResolve();
      setCardsReplLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 53538), yailSource, 53532);
      addCardsReplLoc = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, yailSource, 53516), yailSource, 53508);
      cardsSym = (SimpleSymbol) new SimpleSymbol("$Cards").readResolve();
      getCardsReplLoc = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yailSource, 53476), yailSource, 53470);
      ten = IntNum.make(10);
      getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      storeValueSym = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      pWonCardsSym = (SimpleSymbol) new SimpleSymbol("p$Won_Cards").readResolve();
      zero = IntNum.make(0);
      gCountSym = (SimpleSymbol) new SimpleSymbol("g$count").readResolve();
      gWonSym = (SimpleSymbol) new SimpleSymbol("g$Won").readResolve();
      gRandomSym = (SimpleSymbol) new SimpleSymbol("g$Random").readResolve();
      responsiveListLoc = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yailSource, 37395), yailSource, 37390);
      setFontSizeLoc = PairWithPosition.make(numberSym, LList.Empty, yailSource, 37213);
      responsiveListReplLoc = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yailSource, 37395), yailSource, 37390);
      label30CopySym = (SimpleSymbol) new SimpleSymbol("Label30_copy_copy_copy1_copy_copy_copy").readResolve();
      label3CopySym = (SimpleSymbol) new SimpleSymbol("Label3_copy_copy_copy_copy").readResolve();
      setFontSizeReplLoc = PairWithPosition.make(numberSym, LList.Empty, yailSource, 37213);
      setFontSizeSym = (SimpleSymbol) new SimpleSymbol("SetFontSize").readResolve();
      responsiveScreen1Sym = (SimpleSymbol) new SimpleSymbol("Responsive_Screen1").readResolve();
      fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      labelClassSym = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.runtime.Label").readResolve();
      itemSym = (SimpleSymbol) new SimpleSymbol("$item").readResolve();
      pResponsiveSym = (SimpleSymbol) new SimpleSymbol("p$Responsive").readResolve();
      // Ten "any" slots, one for each image name listValue and the REPL branch of run put into
      // g$List.
      listLoc = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty, yailSource, 32968),
          yailSource, 32964), yailSource, 32960), yailSource, 32956), yailSource, 32952),
          yailSource, 32948), yailSource, 32944), yailSource, 32940), yailSource, 32936),
          yailSource, 32931);
      listReplLoc = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty, yailSource, 32968),
          yailSource, 32964), yailSource, 32960), yailSource, 32956), yailSource, 32952),
          yailSource, 32948), yailSource, 32944), yailSource, 32940), yailSource, 32936),
          yailSource, 32931);
      gListSym = (SimpleSymbol) new SimpleSymbol("g$List").readResolve();
      // Global that $define binds last among the globals. The two ErrorOccurred handlers return
      // its value.
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen2Sym = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable undeclared$) {
      // Rethrows any failure during static setup unchanged, through rethrow$, without wrapping it.
      throw rethrow$(undeclared$);
    } 
  }
  
  /**
   * Declares the screen. Each block checks runtime's REPL flag: when it is not FALSE the step
   * takes effect now and any value is written to the context consumer; otherwise it is queued for
   * $define. Component declarations must stay parent-first, because $define creates components in
   * this order and looks up each container by name in the form environment.
   */
  public final void run(CallContext context) {
    Consumer result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Form environment named from the screen symbol ("Screen2"). The global environment gets
    // "Screen2-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen2Sym).toString());
    this.global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(new CharSequence[] { misc.symbol$To$String(screen2Sym), "-global-vars" }).toString());
    // Cleared here; $define sets it again once run returns.
    Screen2 = null;
    this.form$Mnname$Mnsymbol = screen2Sym;
    // Resetting the four queues keeps a second run from replaying earlier declarations.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // cardImages is the head of a ten-element list, "10.jpg" through "100.jpg". The chain calls
      // link each new element after the previous tail, and their return values are not needed.
      Pair cardImages = LList.list1("10.jpg");
      LList.chain1(LList.chain4(LList.chain4(cardImages, "20.jpg", "30.jpg", "40.jpg", "50.jpg"), "60.jpg", "70.jpg", "80.jpg", "90.jpg"), "100.jpg");
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gListSym, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, cardImages, listReplLoc, "make a list")), result);
    } else {
      // Queued path: $define later applies listValueThunk and stores the result as g$List.
      addToGlobalVars(gListSym, listValueThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the global holds the procedure itself. Screen2$Initialize applies it with no
      // arguments in both modes.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pResponsiveSym, responsiveListReplThunk), result);
    } else {
      addToGlobalVars(pResponsiveSym, responsiveListThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$Random and g$Won start as empty text. Initialize replaces g$Random, and
      // RevealPercentChange replaces g$Won.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gRandomSym, ""), result);
    } else {
      addToGlobalVars(gRandomSym, emptyRandomThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gWonSym, ""), result);
    } else {
      addToGlobalVars(gWonSym, emptyWonThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // 0 means no prize recorded yet; RevealPercentChange sets it to 1 on its first qualifying
      // event.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gCountSym, zero), result);
    } else {
      addToGlobalVars(gCountSym, zeroThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the global holds addCardsReplProc directly. Otherwise the queued thunk yields
      // addCardsProc when $define runs it. Either way RevealPercentChange calls the global with
      // one card-count argument.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pWonCardsSym, addCardsReplProc), result);
    } else {
      addToGlobalVars(pWonCardsSym, addCardsThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Starts as an empty list; RevealPercentChange overwrites it with the list read from the
      // "won" tag.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gList2Sym, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), result);
    } else {
      addToGlobalVars(gList2Sym, emptyListThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The same screen property values appear in applyScreenProps for the queued path; a change
      // must go into both places.
      runtime.setAndCoerceProperty$Ex(screen2Sym, accentColorSym, accentColor, numberSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, appIdSym, "YOUR_APP_ID", textSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, appNameSym, "ScratchToWin", textSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, navigationBarColorSym, navigationBarColor, numberSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, primaryColorSym, primaryColor, numberSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, primaryColorDarkSym, primaryColorDark, numberSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, receiveSharedTextSym, "none", textSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, scrollableSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, showNavBarSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, showOptionsMenuSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, splashEnabledSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, themeSym, "AppTheme.Light", textSym);
      runtime.setAndCoerceProperty$Ex(screen2Sym, titleSym, "Scratch To Diamond", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen2Sym, titleBarTypefaceImportSym, "PayPal_SansLight.otf", textSym), result);
    } else {
      // Wrapped in a Promise so applyScreenProps runs only when $define forces it: after the
      // globals exist and before any component init thunk runs.
      addToFormDoAfterCreation(new Promise(screenPropsThunk));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each event takes two steps: bind the handler under Component$Event in the form
      // environment, then register the (component, event) pair. dispatchEvent finds the handler
      // through that bound name.
      runtime.addToCurrentFormEnvironment(screen2InitializeEventSym, this.Screen2$Initialize);
    } else {
      addToFormEnvironment(screen2InitializeEventSym, this.Screen2$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    } else {
      addToEvents(screen2Sym, initializeSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen2ErrorOccurredSym, this.Screen2$ErrorOccurred);
    } else {
      addToFormEnvironment(screen2ErrorOccurredSym, this.Screen2$ErrorOccurred);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "ErrorOccurred");
    } else {
      addToEvents(screen2Sym, errorOccurredSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen2TitlebarBackButtonClickedSym, this.Screen2$TitlebarBackButtonClicked);
    } else {
      addToFormEnvironment(screen2TitlebarBackButtonClickedSym, this.Screen2$TitlebarBackButtonClicked);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "TitlebarBackButtonClicked");
    } else {
      addToEvents(screen2Sym, titlebarBackButtonClickedSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen2BackPressedSym, this.Screen2$BackPressed);
    } else {
      addToFormEnvironment(screen2BackPressedSym, this.Screen2$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "BackPressed");
    } else {
      addToEvents(screen2Sym, backPressedSym);
    } 
    // Each component field is nulled before its declaration; $define assigns it once the component
    // is created.
    this.Dialog = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Dialog sits directly on the screen and is the container of most components declared after
      // it, so it must come first.
      Values.writeValues(runtime.addComponentWithinRepl(screen2Sym, dialogReplType, dialogSym, dialogPropsReplThunk), result);
    } else {
      addToComponents(screen2Sym, dialogType, dialogSym, dialogPropsThunk);
    } 
    this.Space9_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, space9CopyReplType, space9CopySym, space9CopyReplThunk), result);
    } else {
      addToComponents(dialogSym, space9CopyType, space9CopySym, space9CopyThunk);
    } 
    this.Label3_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, label3CopyReplType, label3CopySym, label3CopyReplThunk), result);
    } else {
      addToComponents(dialogSym, label3CopyType, label3CopySym, label3CopyThunk);
    } 
    this.Space9_copy1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, space9Copy1ReplType, space9Copy1Sym, space9Copy1ReplThunk), result);
    } else {
      addToComponents(dialogSym, space9Copy1Type, space9Copy1Sym, space9Copy1Thunk);
    } 
    this.Card_View1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, cardView1CopyReplType, cardView1CopySym, cardView1CopyReplThunk), result);
    } else {
      addToComponents(dialogSym, cardView1CopyType, cardView1CopySym, cardView1CopyThunk);
    } 
    this.Scratcher = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Scratcher goes inside Card_View1_copy, which is declared just before it, so the container
      // exists when $define creates Scratcher.
      Values.writeValues(runtime.addComponentWithinRepl(cardView1CopySym, scratcherReplType, scratcherSym, scratcherReplThunk), result);
    } else {
      addToComponents(cardView1CopySym, scratcherType, scratcherSym, scratcherThunk);
    } 
    this.Space9_copy1_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, space9Copy1CopyCopyReplType, space9Copy1CopyCopySym, space9Copy1CopyCopyReplThunk), result);
    } else {
      addToComponents(dialogSym, space9Copy1CopyCopyType, space9Copy1CopyCopySym, space9Copy1CopyCopyThunk);
    } 
    this.Space9_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, space9CopyCopyReplType, space9CopyCopySym, space9CopyCopyReplThunk), result);
    } else {
      addToComponents(dialogSym, space9CopyCopyType, space9CopyCopySym, space9CopyCopyThunk);
    } 
    this.Done_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, doneBtnReplType, doneBtnSym, doneBtnReplThunk), result);
    } else {
      addToComponents(dialogSym, doneBtnType, doneBtnSym, doneBtnThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(doneBtnClickSym, this.Done_btn$Click);
    } else {
      addToFormEnvironment(doneBtnClickSym, this.Done_btn$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Done_btn", "Click");
    } else {
      addToEvents(doneBtnSym, clickSym);
    } 
    this.Label30_copy_copy_copy1_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The label is the content of Done_btn, so its container is Done_btn rather than Dialog.
      Values.writeValues(runtime.addComponentWithinRepl(doneBtnSym, label30CopyReplType, label30CopySym, label30CopyReplThunk), result);
    } else {
      addToComponents(doneBtnSym, label30CopyType, label30CopySym, label30CopyThunk);
    } 
    this.Space9_copy2_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(dialogSym, space9Copy2CopyReplType, space9Copy2CopySym, space9Copy2CopyReplThunk), result);
    } else {
      addToComponents(dialogSym, space9Copy2CopyType, space9Copy2CopySym, space9Copy2CopyThunk);
    } 
    this.ScratchCard1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in place of an init thunk means no designer properties are set. $define
      // skips FALSE when it runs init thunks, but still calls Initialize on the component.
      Values.writeValues(runtime.addComponentWithinRepl(screen2Sym, scratchCard1ReplType, scratchCard1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen2Sym, scratchCard1Type, scratchCard1Sym, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(scratchCard1RevealPercentChangeSym, this.ScratchCard1$RevealPercentChange);
    } else {
      addToFormEnvironment(scratchCard1RevealPercentChangeSym, this.ScratchCard1$RevealPercentChange);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ScratchCard1", "RevealPercentChange");
    } else {
      addToEvents(scratchCard1Sym, revealPercentChangeSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(scratchCard1ErrorOccurredSym, this.ScratchCard1$ErrorOccurred);
    } else {
      addToFormEnvironment(scratchCard1ErrorOccurredSym, this.ScratchCard1$ErrorOccurred);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ScratchCard1", "ErrorOccurred");
    } else {
      addToEvents(scratchCard1Sym, errorOccurredSym);
    } 
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Sym, tinyDb1ReplType, tinyDb1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen2Sym, tinyDb1Type, tinyDb1Sym, Boolean.FALSE);
    } 
    this.Responsive_Screen1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Sym, responsiveScreen1ReplType, responsiveScreen1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen2Sym, responsiveScreen1Type, responsiveScreen1Sym, Boolean.FALSE);
    } 
    this.Snackbar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Sym, snackbar1ReplType, snackbar1Sym, snackbar1ReplThunk), result);
    } else {
      addToComponents(screen2Sym, snackbar1Type, snackbar1Sym, snackbar1Thunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(snackbar1ClickSym, this.Snackbar1$Click);
    } else {
      addToFormEnvironment(snackbar1ClickSym, this.Snackbar1$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Snackbar1", "Click");
    } else {
      addToEvents(snackbar1Sym, clickSym);
    } 
    this.DateTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Sym, dateTools1ReplType, dateTools1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(screen2Sym, dateTools1Type, dateTools1Sym, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(dateTools1GotOnlineDateTimeSym, this.DateTools1$GotOnlineDateTime);
    } else {
      addToFormEnvironment(dateTools1GotOnlineDateTimeSym, this.DateTools1$GotOnlineDateTime);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DateTools1", "GotOnlineDateTime");
    } else {
      addToEvents(dateTools1Sym, gotOnlineDateTimeSym);
    } 
    // Runs only after every declaration has been made or queued.
    runtime.initRuntime();
  }
  
  /**
   * Builds g$List for the queued path. The list holds the same ten image names, in the same order,
   * as the REPL branch of run.
   */
  static Object listValue() {
    Pair cardImages = LList.list1("10.jpg");
    LList.chain1(LList.chain4(LList.chain4(cardImages, "20.jpg", "30.jpg", "40.jpg", "50.jpg"), "60.jpg", "70.jpg", "80.jpg", "90.jpg"), "100.jpg");
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, cardImages, listLoc, "make a list");
  }
  
  /**
   * Looks both labels up when called, not when declared, so it must run after $define has created
   * them. Screen2$Initialize is where that happens. The result is whatever yailForEach returns.
   */
  static Object responsiveListRepl() {
    // Applies setFontSizeRepl to each of the two labels in turn. This is the REPL copy of
    // responsiveListValue.
    return runtime.yailForEach(setFontSizeReplProc, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(runtime.lookupInCurrentFormEnvironment(label3CopySym), runtime.lookupInCurrentFormEnvironment(label30CopySym)), responsiveListReplLoc, "make a list"));
  }
  
  /**
   * Replaces one label's FontSize with the value Responsive_Screen1.SetFontSize returns for the
   * current size. For example, a FontSize of 20 is passed in and the returned number is written
   * back, coerced to a number. A Package argument marks an unbound local; both checks then signal
   * an "Unbound Variable" error instead of using it.
   */
  public static Object setFontSizeRepl(Object $item) throws Throwable {
    // Unbound-variable checks as generated for the block's local name.
    Object label;
    if ($item instanceof Package) {
      label = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(itemSym), " is not bound in the current context" }), "Unbound Variable");
    } else {
      label = $item;
    } 
    if ($item instanceof Package)
      $item = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(itemSym), " is not bound in the current context" }), "Unbound Variable"); 
    // The inner getPropertyAndCheck reads the size before the outer call writes the new one. Both
    // check that the object is a Label.
    return runtime.setAndCoercePropertyAndCheck$Ex(label, labelClassSym, fontSizeSym, runtime.callComponentMethod(responsiveScreen1Sym, setFontSizeSym, LList.list1(runtime.getPropertyAndCheck($item, labelClassSym, fontSizeSym)), setFontSizeReplLoc), numberSym);
  }
  
  /**
   * Returns the procedure itself, not its result, so p$Responsive holds something Initialize can
   * call.
   */
  static Procedure responsiveListProcThunk() {
    return responsiveListValueThunk;
  }
  
  /**
   * Queued-path counterpart of responsiveListRepl; the two must stay in step.
   */
  static Object responsiveListValue() {
    return runtime.yailForEach(setFontSizeProc, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(runtime.lookupInCurrentFormEnvironment(label3CopySym), runtime.lookupInCurrentFormEnvironment(label30CopySym)), responsiveListLoc, "make a list"));
  }
  
  /**
   * Queued-path counterpart of setFontSizeRepl, with the same steps and the same unbound checks.
   */
  public static Object setFontSize(Object $item) throws Throwable {
    Object label;
    if ($item instanceof Package) {
      label = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(itemSym), " is not bound in the current context" }), "Unbound Variable");
    } else {
      label = $item;
    } 
    if ($item instanceof Package)
      $item = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(itemSym), " is not bound in the current context" }), "Unbound Variable"); 
    return runtime.setAndCoercePropertyAndCheck$Ex(label, labelClassSym, fontSizeSym, runtime.callComponentMethod(responsiveScreen1Sym, setFontSizeSym, LList.list1(runtime.getPropertyAndCheck($item, labelClassSym, fontSizeSym)), setFontSizeLoc), numberSym);
  }
  
  /**
   * Initial values for g$Random, g$Won and g$count on the queued path, matching the literals the
   * REPL branch stores.
   */
  static String emptyRandom() {
    return "";
  }
  
  static String emptyWon() {
    return "";
  }
  
  static IntNum zeroValue() {
    return zero;
  }
  
  /**
   * Grants $Cards extra cards: reads "cards" from Tiny_DB1 (10 if nothing is stored), adds $Cards,
   * stores the sum, then shows the message with an OK button. Example: stored 9 and $Cards 3
   * stores 12 and shows "You have won extra 3 scratch cards!".
   */
  static Object addCardsRepl(Object $Cards) {
    // Read before the unbound check on $Cards, so a TinyDB read happens even when the argument
    // turns out to be unbound.
    Object storedCards = runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("cards", ten), getCardsReplLoc);
    Object extraCards;
    if ($Cards instanceof Package) {
      extraCards = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(cardsSym), " is not bound in the current context" }), "Unbound Variable");
    } else {
      extraCards = $Cards;
    } 
    // Both operands are coerced to numbers, per addCardsReplLoc (number number).
    runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("cards", runtime.callYailPrimitive(AddOp.PLUS, LList.list2(storedCards, extraCards), addCardsReplLoc, "+")), setCardsReplLoc);
    if ($Cards instanceof Package)
      $Cards = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(cardsSym), " is not bound in the current context" }), "Unbound Variable"); 
    // The message is joined with string-append from three parts. The snackbar's Click handler
    // dismisses it.
    return runtime.callComponentMethod(snackbar1Sym, showWithButtonSym, LList.list2(runtime.callYailPrimitive(Scheme.getInstance().getEnvironment().get(Symbol.valueOf("string-append"), null), LList.list3("You have won extra ", $Cards, " scratch cards!"), joinMessageReplLoc, "join"), "OK"), showSnackbarReplLoc);
  }
  
  /**
   * Returns the procedure so p$Won_Cards holds a callable value that takes one argument.
   */
  static Procedure addCardsProcThunk() {
    return addCardsProc;
  }
  
  /**
   * Same body as addCardsRepl, for the non-REPL path. Changes must go into both.
   */
  static Object addCards(Object $Cards) {
    Object storedCards = runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("cards", ten), getCardsLoc);
    Object extraCards;
    if ($Cards instanceof Package) {
      extraCards = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(cardsSym), " is not bound in the current context" }), "Unbound Variable");
    } else {
      extraCards = $Cards;
    } 
    // StoreValue overwrites the "cards" tag with the sum, which is coerced to a number.
    runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("cards", runtime.callYailPrimitive(AddOp.PLUS, LList.list2(storedCards, extraCards), addCardsLoc, "+")), setCardsLoc);
    if ($Cards instanceof Package)
      $Cards = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(cardsSym), " is not bound in the current context" }), "Unbound Variable"); 
    return runtime.callComponentMethod(snackbar1Sym, showWithButtonSym, LList.list2(runtime.callYailPrimitive(Scheme.getInstance().getEnvironment().get(Symbol.valueOf("string-append"), null), LList.list3("You have won extra ", $Cards, " scratch cards!"), joinMessageLoc, "join"), "OK"), showSnackbarLoc);
  }
  
  /**
   * Initial g$list2 on the queued path: a YAIL list with no items.
   */
  static Object emptyList() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }
  
  /**
   * Screen properties for the queued path. They are applied when $define forces the Promise
   * created in run, and must match the REPL branch value for value.
   */
  static Object applyScreenProps() {
    runtime.setAndCoerceProperty$Ex(screen2Sym, accentColorSym, accentColor, numberSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, appIdSym, "YOUR_APP_ID", textSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, appNameSym, "ScratchToWin", textSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, navigationBarColorSym, navigationBarColor, numberSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, primaryColorSym, primaryColor, numberSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, primaryColorDarkSym, primaryColorDark, numberSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, receiveSharedTextSym, "none", textSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, scrollableSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, showNavBarSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, showOptionsMenuSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, splashEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, themeSym, "AppTheme.Light", textSym);
    runtime.setAndCoerceProperty$Ex(screen2Sym, titleSym, "Scratch To Diamond", textSym);
    return runtime.setAndCoerceProperty$Ex(screen2Sym, titleBarTypefaceImportSym, "PayPal_SansLight.otf", textSym);
  }
  
  /**
   * Screen startup handler, called when $define invokes the form's Initialize. It sizes the
   * labels, shows the title-bar back button, picks the prize image and builds the scratch card.
   * The form environment and all globals must already exist, which $define ensures before it calls
   * Initialize.
   */
  public Object Screen2$Initialize() throws Throwable {
    runtime.setThisForm();
    // Calls the zero-argument procedure in p$Responsive, which resizes both labels through
    // Responsive_Screen1.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(pResponsiveSym, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.setAndCoerceProperty$Ex(screen2Sym, showTitlebarBackButtonSym, Boolean.TRUE, booleanSym);
    // Chooses one of the ten names in g$List, e.g. "30.jpg". RevealPercentChange later turns this
    // choice into the prize value.
    runtime.addGlobalVarToCurrentFormEnvironment(gRandomSym, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(gListSym, runtime.$Stthe$Mnnull$Mnvalue$St)), pickRandomLoc, "pick random item"));
    // Builds the card inside the Scratcher arrangement, with g$Random underneath and "scratch.jpg"
    // as the cover.
    return runtime.callComponentMethod(scratchCard1Sym, createSym, LList.list4(runtime.lookupInCurrentFormEnvironment(scratcherSym), runtime.lookupGlobalVarInCurrentFormEnvironment(gRandomSym, runtime.$Stthe$Mnnull$Mnvalue$St), "scratch.jpg", Boolean.TRUE), scratchCardCreateLoc);
  }
  
  /**
   * Sanitizes the four event arguments, then returns the value bound to *the-null-value*. It shows
   * nothing and stores nothing.
   */
  public Object Screen2$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) {
    runtime.sanitizeComponentData($component);
    runtime.sanitizeComponentData($functionName);
    runtime.sanitizeComponentData($errorNumber);
    runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Both back routes and Done_btn close the screen through the same primitive.
   */
  public Object Screen2$TitlebarBackButtonClicked() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }
  
  public Object Screen2$BackPressed() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }
  
  /**
   * Dialog's designer properties. The REPL and queued versions are identical, so any change must
   * be made to both.
   */
  static Object setDialogPropsRepl() {
    runtime.setAndCoerceProperty$Ex(dialogSym, alignHorizontalSym, three, numberSym);
    runtime.setAndCoerceProperty$Ex(dialogSym, alignVerticalSym, two, numberSym);
    runtime.setAndCoerceProperty$Ex(dialogSym, backgroundColorSym, dialogBackground, numberSym);
    runtime.setAndCoerceProperty$Ex(dialogSym, heightSym, fillParent, numberSym);
    return runtime.setAndCoerceProperty$Ex(dialogSym, widthSym, fillParent, numberSym);
  }
  
  static Object setDialogProps() {
    runtime.setAndCoerceProperty$Ex(dialogSym, alignHorizontalSym, three, numberSym);
    runtime.setAndCoerceProperty$Ex(dialogSym, alignVerticalSym, two, numberSym);
    runtime.setAndCoerceProperty$Ex(dialogSym, backgroundColorSym, dialogBackground, numberSym);
    runtime.setAndCoerceProperty$Ex(dialogSym, heightSym, fillParent, numberSym);
    return runtime.setAndCoerceProperty$Ex(dialogSym, widthSym, fillParent, numberSym);
  }
  
  /**
   * Every spacer setter below sets a single Height, except Space9_copy1_copy_copy, which is also
   * hidden. REPL and queued pairs must match.
   */
  static Object setSpace9CopyRepl() {
    return runtime.setAndCoerceProperty$Ex(space9CopySym, heightSym, space9Height, numberSym);
  }
  
  static Object setSpace9Copy() {
    return runtime.setAndCoerceProperty$Ex(space9CopySym, heightSym, space9Height, numberSym);
  }
  
  /**
   * Heading label: bold, size 20, centred by TextAlignment 1 as the runtime defines it, with the
   * text "Scratch the Card!". Its FontSize is later replaced by setFontSize.
   */
  static Object setLabel3CopyRepl() {
    runtime.setAndCoerceProperty$Ex(label3CopySym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, fontSizeSym, twenty, numberSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, fontTypefaceImportSym, "PayPal_SansLight.otf", textSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, widthSym, labelWidth, numberSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, textPropertySym, "Scratch the Card!", textSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, textAlignmentSym, one, numberSym);
    return runtime.setAndCoerceProperty$Ex(label3CopySym, textColorSym, label3TextColor, numberSym);
  }
  
  static Object setLabel3Copy() {
    runtime.setAndCoerceProperty$Ex(label3CopySym, fontBoldSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, fontSizeSym, twenty, numberSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, fontTypefaceImportSym, "PayPal_SansLight.otf", textSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, widthSym, labelWidth, numberSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, textPropertySym, "Scratch the Card!", textSym);
    runtime.setAndCoerceProperty$Ex(label3CopySym, textAlignmentSym, one, numberSym);
    return runtime.setAndCoerceProperty$Ex(label3CopySym, textColorSym, label3TextColor, numberSym);
  }
  
  static Object setSpace9Copy1Repl() {
    return runtime.setAndCoerceProperty$Ex(space9Copy1Sym, heightSym, fillParent, numberSym);
  }
  
  static Object setSpace9Copy1() {
    return runtime.setAndCoerceProperty$Ex(space9Copy1Sym, heightSym, fillParent, numberSym);
  }
  
  /**
   * Card container for Scratcher, with zero padding on all four sides.
   */
  static Object setCardView1CopyRepl() {
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, alignHorizontalSym, three, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, alignVerticalSym, two, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingBottomSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingLeftSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingRightSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingTopSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, cornerRadiusSym, fifteen, numberSym);
    return runtime.setAndCoerceProperty$Ex(cardView1CopySym, elevationSym, ten, numberSym);
  }
  
  static Object setCardView1Copy() {
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, alignHorizontalSym, three, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, alignVerticalSym, two, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingBottomSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingLeftSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingRightSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, contentPaddingTopSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(cardView1CopySym, cornerRadiusSym, fifteen, numberSym);
    return runtime.setAndCoerceProperty$Ex(cardView1CopySym, elevationSym, ten, numberSym);
  }
  
  /**
   * Scratcher is 230 by 230. ScratchCard1.Create draws into it, so this size bounds the card.
   */
  static Object setScratcherRepl() {
    runtime.setAndCoerceProperty$Ex(scratcherSym, backgroundColorSym, scratcherBackground, numberSym);
    runtime.setAndCoerceProperty$Ex(scratcherSym, heightSym, scratcherSize, numberSym);
    return runtime.setAndCoerceProperty$Ex(scratcherSym, widthSym, scratcherSize, numberSym);
  }
  
  static Object setScratcher() {
    runtime.setAndCoerceProperty$Ex(scratcherSym, backgroundColorSym, scratcherBackground, numberSym);
    runtime.setAndCoerceProperty$Ex(scratcherSym, heightSym, scratcherSize, numberSym);
    return runtime.setAndCoerceProperty$Ex(scratcherSym, widthSym, scratcherSize, numberSym);
  }
  
  /**
   * Hidden spacer: Visible is FALSE from creation on.
   */
  static Object setSpace9Copy1CopyCopyRepl() {
    runtime.setAndCoerceProperty$Ex(space9Copy1CopyCopySym, heightSym, space9Copy1Height, numberSym);
    return runtime.setAndCoerceProperty$Ex(space9Copy1CopyCopySym, visibleSym, Boolean.FALSE, booleanSym);
  }
  
  static Object setSpace9Copy1CopyCopy() {
    runtime.setAndCoerceProperty$Ex(space9Copy1CopyCopySym, heightSym, space9Copy1Height, numberSym);
    return runtime.setAndCoerceProperty$Ex(space9Copy1CopyCopySym, visibleSym, Boolean.FALSE, booleanSym);
  }
  
  static Object setSpace9CopyCopyRepl() {
    return runtime.setAndCoerceProperty$Ex(space9CopyCopySym, heightSym, fillParent, numberSym);
  }
  
  static Object setSpace9CopyCopy() {
    return runtime.setAndCoerceProperty$Ex(space9CopyCopySym, heightSym, fillParent, numberSym);
  }
  
  /**
   * Done_btn starts hidden. RevealPercentChange makes it visible after recording a prize, and only
   * then can the user close the screen with it.
   */
  static Object setDoneBtnRepl() {
    runtime.setAndCoerceProperty$Ex(doneBtnSym, alignHorizontalSym, three, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, alignVerticalSym, two, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, backgroundColorSym, doneBtnColor, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, cornerRadiusSym, twenty, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, elevationSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, fullClickableSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, widthSym, doneBtnWidth, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, strokeColorSym, strokeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, strokeWidthSym, one, numberSym);
    return runtime.setAndCoerceProperty$Ex(doneBtnSym, visibleSym, Boolean.FALSE, booleanSym);
  }
  
  static Object setDoneBtn() {
    runtime.setAndCoerceProperty$Ex(doneBtnSym, alignHorizontalSym, three, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, alignVerticalSym, two, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, backgroundColorSym, doneBtnColor, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, cornerRadiusSym, twenty, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, elevationSym, zero, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, fullClickableSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, widthSym, doneBtnWidth, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, strokeColorSym, strokeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(doneBtnSym, strokeWidthSym, one, numberSym);
    return runtime.setAndCoerceProperty$Ex(doneBtnSym, visibleSym, Boolean.FALSE, booleanSym);
  }
  
  /**
   * Closes the screen. Tiny_DB1 was already updated before the button became visible.
   */
  public Object Done_btn$Click() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }
  
  /**
   * The "Done!" text inside Done_btn, size 18. Initialize's font resizing includes this label too.
   */
  static Object setLabel30CopyRepl() {
    runtime.setAndCoerceProperty$Ex(label30CopySym, fontSizeSym, eighteen, numberSym);
    runtime.setAndCoerceProperty$Ex(label30CopySym, fontTypefaceImportSym, "PayPal_SansLight.otf", textSym);
    runtime.setAndCoerceProperty$Ex(label30CopySym, textPropertySym, "Done!", textSym);
    return runtime.setAndCoerceProperty$Ex(label30CopySym, textColorSym, label30TextColor, numberSym);
  }
  
  static Object setLabel30Copy() {
    runtime.setAndCoerceProperty$Ex(label30CopySym, fontSizeSym, eighteen, numberSym);
    runtime.setAndCoerceProperty$Ex(label30CopySym, fontTypefaceImportSym, "PayPal_SansLight.otf", textSym);
    runtime.setAndCoerceProperty$Ex(label30CopySym, textPropertySym, "Done!", textSym);
    return runtime.setAndCoerceProperty$Ex(label30CopySym, textColorSym, label30TextColor, numberSym);
  }
  
  static Object setSpace9Copy2CopyRepl() {
    return runtime.setAndCoerceProperty$Ex(space9Copy2CopySym, heightSym, space9Copy2Height, numberSym);
  }
  
  static Object setSpace9Copy2Copy() {
    return runtime.setAndCoerceProperty$Ex(space9Copy2CopySym, heightSym, space9Copy2Height, numberSym);
  }
  
  /**
   * Handles reveal progress from ScratchCard1. Below 50% it returns Values.empty. At or above 50%,
   * the first call records the prize and later calls return FALSE. The first qualifying call
   * finishes the card, updates the "D", "cards", "H" and "won" tags, may grant cards through
   * p$Won_Cards, requests the online date, and shows Done_btn.
   */
  public Object ScratchCard1$RevealPercentChange(Object $percent) throws Throwable {
    // Sanitized before use, because $percent is used in arithmetic.
    Object percent = runtime.sanitizeComponentData($percent);
    runtime.setThisForm();
    if (percent instanceof Package)
      percent = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(percentSym), " is not bound in the current context" }), "Unbound Variable"); 
    Object result;
    // Once at least half of the card is revealed, the prize is recorded only for the first time.
    if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(runtime.callYailPrimitive(MultiplyOp.TIMES, LList.list2(percent, hundred), multiplyLoc, "*")), roundLoc, "round"), fifty), geqLoc, ">=") != Boolean.FALSE) {
      // g$count is the only guard against recording the prize twice, since reveal events keep
      // arriving after the threshold. Example: 0.62 gives 62, which passes; if g$count is already
      // 1, the result is FALSE.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gCountSym, runtime.$Stthe$Mnnull$Mnvalue$St), zero), eqLoc, "=") != Boolean.FALSE) {
        // Set before any TinyDB work, so a later reveal event takes the FALSE branch.
        runtime.addGlobalVarToCurrentFormEnvironment(gCountSym, one);
        runtime.callComponentMethod(scratchCard1Sym, finishSym, LList.Empty, LList.Empty);
        // Builds the prize text from the image name. "30.jpg" becomes "30" after the replace, and
        // joining with "0." gives "0.30".
        runtime.addGlobalVarToCurrentFormEnvironment(gWonSym, runtime.callYailPrimitive(Scheme.getInstance().getEnvironment().get(Symbol.valueOf("string-append"), null), LList.list2("0.", runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(gRandomSym, runtime.$Stthe$Mnnull$Mnvalue$St), ".jpg", ""), replaceAllLoc, "replace all")), joinLoc, "join"));
        // "D" accumulates prize values, with 0 as its default. Example: stored 0.1 plus "0.30"
        // stores 0.4, because + coerces the text to a number.
        runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("D", runtime.callYailPrimitive(AddOp.PLUS, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("D", zero), getDLoc), runtime.lookupGlobalVarInCurrentFormEnvironment(gWonSym, runtime.$Stthe$Mnnull$Mnvalue$St)), plusDLoc, "+")), setDLoc);
        // One card is spent here, with a default of 10. When cards are granted below, addCards
        // reads this new value, so 10 becomes 9 and then 12 after a grant of 3.
        runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("cards", runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("cards", ten), getCardsSpendLoc), one), minusCardsLoc, "-")), setCardsSpendLoc);
        // "H" counts recorded prizes, starting from 0 when nothing is stored.
        runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("H", runtime.callYailPrimitive(AddOp.PLUS, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("H", zero), getHLoc), one), plusHLoc, "+")), setHLoc);
        // Reads the stored history, or an empty list if there is none, into g$list2, appends
        // g$Won, then stores the list back under "won".
        runtime.addGlobalVarToCurrentFormEnvironment(gList2Sym, runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("won", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), wonGetLoc));
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gList2Sym, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(gWonSym, runtime.$Stthe$Mnnull$Mnvalue$St)), addItemsLoc, "add items to list");
        runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("won", runtime.lookupGlobalVarInCurrentFormEnvironment(gList2Sym, runtime.$Stthe$Mnnull$Mnvalue$St)), setWonLoc);
        // yail-equal? compares numerically when both sides read as numbers, so "0.30" equals 0.3
        // and grants 2 cards, "0.10" and "0.100" both equal 0.1 and grant 3, and "0.50" grants 1.
        // Any other value grants nothing.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gWonSym, runtime.$Stthe$Mnnull$Mnvalue$St), zeroPointOne), eqZeroPointOneLoc, "=") != Boolean.FALSE) {
          Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(pWonCardsSym, runtime.$Stthe$Mnnull$Mnvalue$St), three);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gWonSym, runtime.$Stthe$Mnnull$Mnvalue$St), zeroPointThree), eqZeroPointThreeLoc, "=") != Boolean.FALSE) {
          Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(pWonCardsSym, runtime.$Stthe$Mnnull$Mnvalue$St), two);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gWonSym, runtime.$Stthe$Mnnull$Mnvalue$St), zeroPointFive), eqZeroPointFiveLoc, "=") != Boolean.FALSE) {
          Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(pWonCardsSym, runtime.$Stthe$Mnnull$Mnvalue$St), one);
        } 
        // The date arrives later through DateTools1$GotOnlineDateTime, which stores it as "Daily".
        runtime.callComponentMethod(dateTools1Sym, getOnlineDateTimeSym, LList.Empty, LList.Empty);
        // The result of showing Done_btn becomes the handler's return value.
        result = runtime.setAndCoerceProperty$Ex(doneBtnSym, visibleSym, Boolean.TRUE, booleanSym);
      } else {
        result = Boolean.FALSE;
      } 
    } else {
      result = Values.empty;
    } 
    return result;
  }
  
  /**
   * Sanitizes the error argument and returns the value bound to *the-null-value*. No alert is
   * shown.
   */
  public Object ScratchCard1$ErrorOccurred(Object $error) {
    runtime.sanitizeComponentData($error);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Snackbar colours, set at creation by its init thunk; the REPL and queued versions must match.
   */
  static Object setSnackbar1Repl() {
    runtime.setAndCoerceProperty$Ex(snackbar1Sym, backgroundColorSym, snackbarColor, numberSym);
    return runtime.setAndCoerceProperty$Ex(snackbar1Sym, buttonTextColorSym, snackbarButtonTextColor, numberSym);
  }
  
  static Object setSnackbar1() {
    runtime.setAndCoerceProperty$Ex(snackbar1Sym, backgroundColorSym, snackbarColor, numberSym);
    return runtime.setAndCoerceProperty$Ex(snackbar1Sym, buttonTextColorSym, snackbarButtonTextColor, numberSym);
  }
  
  /**
   * Bound to the snackbar's OK button that addCards shows.
   */
  public Object Snackbar1$Click() {
    runtime.setThisForm();
    return runtime.callComponentMethod(snackbar1Sym, dismissSym, LList.Empty, LList.Empty);
  }
  
  /**
   * Stores the online time, formatted by DateTools1.EpochToDate as "dd/MM/yyyy", under the "Daily"
   * tag. A Package response marks an unbound local and signals an error instead.
   */
  public Object DateTools1$GotOnlineDateTime(Object $response) {
    Object response = runtime.sanitizeComponentData($response);
    runtime.setThisForm();
    if (response instanceof Package)
      response = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] { "The variable ", runtime.getDisplayRepresentation(responseSym), " is not bound in the current context" }), "Unbound Variable"); 
    return runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("Daily", runtime.callComponentMethod(dateTools1Sym, epochToDateSym, LList.list2(response, "dd/MM/yyyy"), epochLoc)), dailyLoc);
  }
  
  /**
   * Supplies the class part of generic handler names, e.g. "Label" for a Label component.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Has an empty body, so the messages the environment setters and error paths pass to it have no
   * effect.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Rebinding an existing name replaces its value; $define relies on this when it binds each
   * component.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * A null environment and an unbound name both return defaultValue, so callers must pick a
   * default that cannot be mistaken for a real binding.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // A missing environment and an unbound name both yield defaultValue.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike lookupInFormEnvironment, it requires form$Mnenvironment to be set. run sets it before
   * dispatchEvent can call this.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * Called once for each queued global in $define, with the value its thunk returned.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Adds a (component . event) pair to the front of the list. $define registers every pair, and
   * the order does not matter there.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * The four-element entry is read back in $define with car for the container, cadr for the type,
   * caddr for the name and cadddr for the init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Each entry is (name thunk). $define applies the thunk with no arguments and stores the result.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Items here are Promises. $define forces them in declaration order after all globals exist.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the error's text, or null when error is null, to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Gets the message by calling the exception's getMessage through Kawa, then shows an alert with
   * an "End Application" button. YailRuntimeError supplies its own error type as the title;
   * anything else is titled "Runtime Error".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } 
  }
  
  /**
   * Returns true only when the name is bound in the form environment, is bound to this very
   * component object, and its handler ran without throwing. An unbound name also cancels the
   * delegation so later events skip this form.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // An identity test: a different object bound under the same name does not get the event.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // Event arguments are turned into a list and passed as the handler's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A PermissionNeeded event raised by the form itself is shown as an error alert, so
          // another PermissionDenied is not triggered. Other permission failures go to
          // PermissionDenied.
          if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } 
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
  
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Builds a name such as "any$Label$Click" from the component's class and the event name. No
    // handler here is bound under such a name, so the lookup returns FALSE and nothing runs.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(mstrings.stringAppend(new CharSequence[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE)
      try {
        // A generic handler receives the component, then whether the event was already handled,
        // then the event arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } 
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }  
  }
  
  /**
   * Looks up the handler under the full event name, e.g. "Done_btn" and "Click" give
   * "Done_btn$Click", the name run bound it under. A missing handler yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  /**
   * Creates the screen from what run queued. The order matters: components exist before globals
   * are evaluated; globals exist before the screen Promises and init thunks run; Initialize comes
   * last. A failure in run is reported but does not stop creation. A YailRuntimeError from the
   * creation steps ends $define after an alert.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      Screen2 = this;
      // Binds the form under "Screen2", so components whose container symbol is screen2Sym find
      // the form as their parent.
      addToFormEnvironment(screen2Sym, this);
      LList events = this.events$Mnto$Mnregister;
      for (Object rest = events; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, (eventName == null) ? null : eventName.toString());
      } 
      try {
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after the reversal of the component list but before the global list is reversed.
        // It ends up last in that list, so *the-null-value* is bound after every other global.
        addToGlobalVars(nullValueSym, nullValueThunk);
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Creates the component with its container as the constructor argument. The container
          // must already be in the form environment, which the parent-first declaration order
          // guarantees.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the field whose name is the symbol's text, then binds it by
          // symbol for handlers to find.
          SlotSet.setField.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        } 
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object rest = globalVars; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each global's thunk runs once, in declaration order. A thunk that reads another global
          // therefore needs that global declared earlier.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        } 
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr())
          misc.force(((Pair) rest).getCar()); 
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries with FALSE, the non-visible components, have no designer properties to apply.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field and calls its Initialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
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
   * Concatenates the names of the given symbols into one symbol, e.g. the symbols a and b give ab.
   * Names are gathered in reverse and then reversed in place, so the output keeps the argument
   * order. A non-symbol argument fails the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try {
      LList symbols = LList.makeList(symbolArgs, 0);
      Procedure stringAppend = (Procedure) Scheme.getInstance().getEnvironment().get(Symbol.valueOf("string-append"), null);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      } 
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } 
  }
  
  /**
   * Returns Java null.
   */
  static Object lambdaNull() {
    return null;
  }
  
  /**
   * Registers the module and creates every procedure wrapper against one frame bound to this
   * instance. Each wrapper's id picks the body it runs and its last argument gives the argument
   * count the wrapper accepts. The wrappers must exist before run, because run passes them to the
   * environments and the queues.
   */
  public Screen2() {
    ModuleInfo.register(this);
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1742305291154236715.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    listValueThunk = new ModuleMethod(frame, 19, null, 0);
    setFontSizeReplProc = new ModuleMethod(frame, 20, procSym, 4097);
    responsiveListReplThunk = new ModuleMethod(frame, 21, null, 0);
    setFontSizeProc = new ModuleMethod(frame, 22, procSym, 4097);
    responsiveListValueThunk = new ModuleMethod(frame, 23, null, 0);
    responsiveListThunk = new ModuleMethod(frame, 24, null, 0);
    emptyRandomThunk = new ModuleMethod(frame, 25, null, 0);
    emptyWonThunk = new ModuleMethod(frame, 26, null, 0);
    zeroThunk = new ModuleMethod(frame, 27, null, 0);
    addCardsReplProc = new ModuleMethod(frame, 28, null, 4097);
    addCardsProc = new ModuleMethod(frame, 29, null, 4097);
    addCardsThunk = new ModuleMethod(frame, 30, null, 0);
    emptyListThunk = new ModuleMethod(frame, 31, null, 0);
    screenPropsThunk = new ModuleMethod(frame, 32, null, 0);
    this.Screen2$Initialize = new ModuleMethod(frame, 33, screen2InitializeEventSym, 0);
    this.Screen2$ErrorOccurred = new ModuleMethod(frame, 34, screen2ErrorOccurredSym, 16388);
    this.Screen2$TitlebarBackButtonClicked = new ModuleMethod(frame, 35, screen2TitlebarBackButtonClickedSym, 0);
    this.Screen2$BackPressed = new ModuleMethod(frame, 36, screen2BackPressedSym, 0);
    dialogPropsReplThunk = new ModuleMethod(frame, 37, null, 0);
    dialogPropsThunk = new ModuleMethod(frame, 38, null, 0);
    space9CopyReplThunk = new ModuleMethod(frame, 39, null, 0);
    space9CopyThunk = new ModuleMethod(frame, 40, null, 0);
    label3CopyReplThunk = new ModuleMethod(frame, 41, null, 0);
    label3CopyThunk = new ModuleMethod(frame, 42, null, 0);
    space9Copy1ReplThunk = new ModuleMethod(frame, 43, null, 0);
    space9Copy1Thunk = new ModuleMethod(frame, 44, null, 0);
    cardView1CopyReplThunk = new ModuleMethod(frame, 45, null, 0);
    cardView1CopyThunk = new ModuleMethod(frame, 46, null, 0);
    scratcherReplThunk = new ModuleMethod(frame, 47, null, 0);
    scratcherThunk = new ModuleMethod(frame, 48, null, 0);
    space9Copy1CopyCopyReplThunk = new ModuleMethod(frame, 49, null, 0);
    space9Copy1CopyCopyThunk = new ModuleMethod(frame, 50, null, 0);
    space9CopyCopyReplThunk = new ModuleMethod(frame, 51, null, 0);
    space9CopyCopyThunk = new ModuleMethod(frame, 52, null, 0);
    doneBtnReplThunk = new ModuleMethod(frame, 53, null, 0);
    doneBtnThunk = new ModuleMethod(frame, 54, null, 0);
    this.Done_btn$Click = new ModuleMethod(frame, 55, doneBtnClickSym, 0);
    label30CopyReplThunk = new ModuleMethod(frame, 56, null, 0);
    label30CopyThunk = new ModuleMethod(frame, 57, null, 0);
    space9Copy2CopyReplThunk = new ModuleMethod(frame, 58, null, 0);
    space9Copy2CopyThunk = new ModuleMethod(frame, 59, null, 0);
    this.ScratchCard1$RevealPercentChange = new ModuleMethod(frame, 60, scratchCard1RevealPercentChangeSym, 4097);
    this.ScratchCard1$ErrorOccurred = new ModuleMethod(frame, 61, scratchCard1ErrorOccurredSym, 4097);
    snackbar1ReplThunk = new ModuleMethod(frame, 62, null, 0);
    snackbar1Thunk = new ModuleMethod(frame, 63, null, 0);
    this.Snackbar1$Click = new ModuleMethod(frame, 64, snackbar1ClickSym, 0);
    this.DateTools1$GotOnlineDateTime = new ModuleMethod(frame, 65, dateTools1GotOnlineDateTimeSym, 4097);
  }
  
  /**
   * The FALSE default is what dispatchGenericEvent tests for to tell that no handler is bound.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Runs the declarations with a VoidConsumer, so values the REPL branches write are discarded.
   * Any throwable is then handed, together with the saved consumer, to ModuleBody.runCleanup to
   * finish the call.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(callContext);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    } 
    ModuleBody.runCleanup(callContext, error, consumer);
  }
  
  /**
   * Rethrows any throwable without declaring or wrapping it. The unchecked cast to T lets a
   * checked exception pass through a method that does not declare it, and the declared return type
   * lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
