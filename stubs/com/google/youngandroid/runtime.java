// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the Scheme library
// that compiled screens call: the current form's environments, calls of component members with
// their arguments coerced, the list, text and number primitives, and the REPL's definitions.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class runtime extends ModuleBody implements Runnable {
  /** FALSE unless the App Inventor companion turns the REPL on. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  public static Object $Stthis$Mnform$St = null;

  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  private static final Object NOT_COERCED = new Object();

  private static final Random random = new Random();

  /** A YAIL list is a java.util.List: the same type that TinyDB stores and gives back. */
  public static final Procedure make$Mnyail$Mnlist = new ProcedureN("make-yail-list") {
    @Override
    public Object applyN(Object[] items) {
      // A YAIL list in this stub is a java.util.ArrayList, whereas App Inventor's make-yail-list
      // builds a YailList, which is a Kawa pair-based list, so code that expects a Pair or LList
      // gets neither here.
      return new ArrayList<>(Arrays.asList(items));
    }
  };

  public static final Procedure yail$Mnlist$Mnpick$Mnrandom = new ProcedureN("yail-list-pick-random") {
    @Override
    public Object applyN(Object[] args) {
      List<?> list = (List<?>) args[0];
      return list.get(random.nextInt(list.size()));
    }
  };

  public static final Procedure yail$Mnround = new ProcedureN("yail-round") {
    @Override
    public Object applyN(Object[] args) {
      return IntNum.make(Math.round(((Number) args[0]).doubleValue()));
    }
  };

  /** Numbers and numeric text compare as numbers, so "0.30" equals 0.3; other values by equality. */
  public static final Procedure yail$Mnequal$Qu = new ProcedureN("yail-equal?") {
    @Override
    public Object applyN(Object[] args) {
      Object first = number(args[0]);
      Object second = number(args[1]);
      if (first != NOT_COERCED && second != NOT_COERCED) {
        return ((Number) first).doubleValue() == ((Number) second).doubleValue();
      }
      return (args[0] instanceof CharSequence && args[1] instanceof CharSequence) ? args[0].toString().equals(args[1].toString()) : Objects.equals(args[0], args[1]);
    }
  };

  public static final Procedure string$Mnreplace$Mnall = new ProcedureN("string-replace-all") {
    @Override
    public Object applyN(Object[] args) {
      return args[0].toString().replace(args[1].toString(), args[2].toString());
    }
  };

  /** Appends in place, so the list given is the one that changes. */
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ProcedureN("yail-list-add-to-list!") {
    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(Object[] args) {
      ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
      return $Stthe$Mnnull$Mnvalue$St;
    }
  };

  /**
   * This stub ends the activity directly with finish(), whereas App Inventor's close-screen goes
   * through Form.finishActivity.
   */
  public static final Procedure close$Mnscreen = new ProcedureN("close-screen") {
    @Override
    public Object applyN(Object[] args) {
      ((Activity) $Stthis$Mnform$St).finish();
      return $Stthe$Mnnull$Mnvalue$St;
    }
  };

  /** The module's body, run by each form that requires it: the runtime now serves that form. */
  @Override
  public void run() {
    initRuntime();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment environment = (Environment) formField("form$Mnenvironment");
    if (environment.isBound(name)) {
      return environment.get(name);
    }
    // The screen's own name is the screen, before it binds itself.
    return (name == formField("form$Mnname$Mnsymbol")) ? $Stthis$Mnform$St : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Environment) formField("form$Mnenvironment")).put(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    ((Environment) formField("global$Mnvar$Mnenvironment")).put(name, value);
    return $Stthe$Mnnull$Mnvalue$St;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return ((Environment) formField("global$Mnvar$Mnenvironment")).get(name, null, defaultValue);
  }

  /**
   * In the REPL a component takes effect at once: it is made in its container, bound under its
   * name in the form and its field, and its properties are set.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
      SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
      addToCurrentFormEnvironment((Symbol) componentName, component);
      if (initThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(initThunk);
      }
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return $Stthe$Mnnull$Mnvalue$St;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    Object component = lookupInCurrentFormEnvironment((Symbol) componentName);
    return sanitizeComponentData(invoke(component, methodName.toString(), coerceArgs(methodName, args, types)));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
    try {
      return sanitizeComponentData(((Procedure) procedure).applyN(coerceArgs(name, args, types)));
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(component(component), property.toString(), coerceArgs(property, LList.list1(value), LList.list1(type)));
  }

  public static Object getPropertyAndCheck(Object component, Object componentClass, Object property) {
    return sanitizeComponentData(invoke(checkClass(component, componentClass, property), property.toString(), new Object[0]));
  }

  public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentClass, Object property, Object value, Object type) {
    return setAndCoerceProperty$Ex(checkClass(component, componentClass, property), property, value, type);
  }

  public static Object yailForEach(Object procedure, Object list) {
    try {
      for (Object item : (List<?>) list) {
        ((Procedure) procedure).apply1(item);
      }
      return $Stthe$Mnnull$Mnvalue$St;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /** Java numbers become Kawa's, Kawa's strings Java's; other values pass as they are. */
  public static Object sanitizeComponentData(Object value) {
    // A Java list passes through unchanged in this stub, whereas App Inventor's
    // sanitize-component-data turns a Java collection into a YailList.
    if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
      return IntNum.make(((Number) value).longValue());
    } else if (value instanceof Float || value instanceof Double) {
      return DFloNum.make(((Number) value).doubleValue());
    } else if (value instanceof CharSequence) {
      return value.toString();
    }
    return value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  private static Object formField(String field) {
    try {
      return $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException error) {
      throw rethrow(error);
    }
  }

  /** A component given as itself or by its name. */
  private static Object component(Object value) {
    return (value instanceof Symbol || value instanceof CharSequence) ? lookupInCurrentFormEnvironment(Symbol.valueOf(value.toString())) : value;
  }

  private static Object checkClass(Object component, Object componentClass, Object property) {
    Object target = component(component);
    try {
      if (Class.forName(componentClass.toString()).isInstance(target)) {
        return target;
      }
    } catch (ClassNotFoundException error) {
      throw rethrow(error);
    }
    throw new YailRuntimeError(property + " expects a " + componentClass + " but was given " + getDisplayRepresentation(target), "Bad component");
  }

  /** Coerces each argument by the type that its place in the type list names. */
  private static Object[] coerceArgs(Object name, Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object rest = types;
    for (int i = 0; i < values.length; i++, rest = ((Pair) rest).getCdr()) {
      Object coerced = coerce(values[i], ((Pair) rest).getCar().toString());
      if (coerced == NOT_COERCED) {
        throw new YailRuntimeError("The operation " + name + " cannot accept the argument " + getDisplayRepresentation(values[i]), "Bad arguments to " + name);
      }
      values[i] = coerced;
    }
    return values;
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        return number(value);
      case "text":
        return (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) ? value.toString() : NOT_COERCED;
      case "component":
        Object component = component(value);
        return (component instanceof Component) ? component : NOT_COERCED;
      case "list":
        return (value instanceof List) ? value : NOT_COERCED;
      case "boolean":
        return (value instanceof Boolean) ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  /** Numbers, and text that reads as one ("0.30" is 0.3). */
  private static Object number(Object value) {
    if (value instanceof Number) {
      return sanitizeComponentData(value);
    }
    Object parsed = (value instanceof CharSequence) ? LispReader.parseNumber((CharSequence) value, 10) : null;
    return (parsed instanceof Numeric) ? parsed : NOT_COERCED;
  }

  /** Calls a component's member by name, with Kawa values as the Java types it takes. */
  private static Object invoke(Object target, String name, Object[] args) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          args[i] = toJava(args[i], types[i]);
        }
        try {
          return method.invoke(target, args);
        } catch (InvocationTargetException error) {
          throw rethrow(error.getCause());
        } catch (IllegalAccessException error) {
          throw rethrow(error);
        }
      }
    }
    throw new YailRuntimeError(getDisplayRepresentation(target) + " has no " + name, "Bad method");
  }

  private static Object toJava(Object value, Class<?> type) {
    if (type == int.class) {
      return ((Number) value).intValue();
    } else if (type == long.class) {
      return ((Number) value).longValue();
    } else if (type == float.class) {
      return ((Number) value).floatValue();
    } else if (type == double.class) {
      return ((Number) value).doubleValue();
    }
    return (value instanceof CharSequence) ? value.toString() : value;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
