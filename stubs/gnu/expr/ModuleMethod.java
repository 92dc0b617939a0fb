// Stand-in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3 no longer has. A procedure whose body
// is one numbered case of its module's dispatch; Kawa 3's Scheme.apply and applyToArgs call it as
// any other procedure.
package gnu.expr;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {

  /** Kawa 3's ModuleBody has no apply methods: the module that owns ModuleMethods runs them. */
  public interface Dispatcher {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  private final ModuleBody module;

  /** Which body of the module this procedure runs. */
  public final int selector;

  /** The arity, packed as (max << 12) | min. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
    setSymbol(name);
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  /** Refuses a wrong argument count with Kawa's WrongArguments, then runs the module's body. */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    Procedure.checkArgCount(this, args.length);
    return ((Dispatcher) module).applyN(this, args);
  }
}
