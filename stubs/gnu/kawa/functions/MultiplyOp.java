// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp, written from this app's calls: * over
// numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    return AddOp.fold(args, '*');
  }
}
