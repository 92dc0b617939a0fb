// Stand-in for Kawa 1's kawa.lang.Promise, which Kawa 3 no longer has: a promise made from a
// thunk, which Kawa 3's force runs once and remembers.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise extends gnu.mapping.Promise<Object> {

  public Promise(Procedure thunk) {
    super(thunk);
  }
}
