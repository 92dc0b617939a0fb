/*
 * Turns each call of a Screen2 procedure into a call of its body. The ModuleMethod arrives with a
 * selector number, and applyN switches on it and hands the body its arguments from the array, cast
 * or converted to the types the body takes. Bodies on the screen object go through $main, which
 * must be set before any such case runs; the other bodies are static on Screen2. Bodies that give
 * back nothing return Values.empty, and boolean answers come back boxed as Boolean.TRUE or
 * Boolean.FALSE.
 */
package io.zaldatec.battlezone9535.ScratchToWin;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen2's procedures: runs the body that each ModuleMethod's number names, as
 * Screen2's constructor numbers them, with the arguments in the types that body takes.
 */
public class Screen2$frame extends ModuleBody implements ModuleMethod.Dispatcher {
  /**
   * The screen whose instance bodies the instance cases call. While it is null, each of those
   * cases throws a NullPointerException, but the static cases still work.
   */
  public Screen2 $main;

  /**
   * Reads args by position only. An array shorter than a case needs throws
   * ArrayIndexOutOfBoundsException, and a value of the wrong type throws ClassCastException at its
   * cast, before the body runs.
   */
  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(args[0]);
      case 2:
        $main.androidLogForm(args[0]);
        return Values.empty;
      case 3:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 4:
        // A one-element array calls the one-parameter lookup. Any longer array calls the
        // two-parameter lookup with args[1], and any further entries are ignored.
        return (args.length == 1) ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 6:
        return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 9:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 10:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 11:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 12:
        $main.sendError(args[0]);
        return Values.empty;
      case 13:
        $main.processException(args[0]);
        return Values.empty;
      case 14:
        // Both names pass through text, so a symbol or any other object arrives as its string
        // form; the body's boolean result is then boxed for the caller.
        return $main.dispatchEvent((Component) args[0], text(args[1]), text(args[2]), (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 15:
        // Only the Boolean.FALSE object itself counts as false here, so null or any other value,
        // such as a number, is passed on as true.
        $main.dispatchGenericEvent((Component) args[0], text(args[1]), args[2] != Boolean.FALSE, (Object[]) args[3]);
        return Values.empty;
      case 16:
        return $main.lookupHandler(args[0], args[1]);
      case 17:
        return Screen2.lambdaNull();
      case 18:
        $main.$define();
        return Values.empty;
      case 19:
        return Screen2.listValue();
      case 20:
        return Screen2.setFontSizeRepl(args[0]);
      case 21:
        return Screen2.responsiveListRepl();
      case 22:
        return Screen2.setFontSize(args[0]);
      case 23:
        return Screen2.responsiveListValue();
      case 24:
        return Screen2.responsiveListProcThunk();
      case 25:
        return Screen2.emptyRandom();
      case 26:
        return Screen2.emptyWon();
      case 27:
        return Screen2.zeroValue();
      case 28:
        return Screen2.addCardsRepl(args[0]);
      case 29:
        return Screen2.addCards(args[0]);
      case 30:
        return Screen2.addCardsProcThunk();
      case 31:
        return Screen2.emptyList();
      case 32:
        return Screen2.applyScreenProps();
      case 33:
        return $main.Screen2$Initialize();
      case 34:
        return $main.Screen2$ErrorOccurred(args[0], args[1], args[2], args[3]);
      case 35:
        return $main.Screen2$TitlebarBackButtonClicked();
      case 36:
        return $main.Screen2$BackPressed();
      case 37:
        return Screen2.setDialogPropsRepl();
      case 38:
        return Screen2.setDialogProps();
      case 39:
        return Screen2.setSpace9CopyRepl();
      case 40:
        return Screen2.setSpace9Copy();
      case 41:
        return Screen2.setLabel3CopyRepl();
      case 42:
        return Screen2.setLabel3Copy();
      case 43:
        return Screen2.setSpace9Copy1Repl();
      case 44:
        return Screen2.setSpace9Copy1();
      case 45:
        return Screen2.setCardView1CopyRepl();
      case 46:
        return Screen2.setCardView1Copy();
      case 47:
        return Screen2.setScratcherRepl();
      case 48:
        return Screen2.setScratcher();
      case 49:
        return Screen2.setSpace9Copy1CopyCopyRepl();
      case 50:
        return Screen2.setSpace9Copy1CopyCopy();
      case 51:
        return Screen2.setSpace9CopyCopyRepl();
      case 52:
        return Screen2.setSpace9CopyCopy();
      case 53:
        return Screen2.setDoneBtnRepl();
      case 54:
        return Screen2.setDoneBtn();
      case 55:
        return $main.Done_btn$Click();
      case 56:
        return Screen2.setLabel30CopyRepl();
      case 57:
        return Screen2.setLabel30Copy();
      case 58:
        return Screen2.setSpace9Copy2CopyRepl();
      case 59:
        return Screen2.setSpace9Copy2Copy();
      case 60:
        return $main.ScratchCard1$RevealPercentChange(args[0]);
      case 61:
        return $main.ScratchCard1$ErrorOccurred(args[0]);
      case 62:
        return Screen2.setSnackbar1Repl();
      case 63:
        return Screen2.setSnackbar1();
      case 64:
        return $main.Snackbar1$Click();
      case 65:
        return $main.DateTools1$GotOnlineDateTime(args[0]);
      default:
        // A selector with no case, such as 0, ends here, and its number goes into the message.
        throw new IllegalStateException("Screen2 has no procedure numbered " + method.selector);
    }
  }

  /**
   * Keeps null as null instead of turning it into the text "null", and gives any other value its
   * toString form.
   */
  private static String text(Object value) {
    return (value == null) ? null : value.toString();
  }
}
