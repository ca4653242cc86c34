// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp, written from this app's calls: + and - over
// numbers, exact while every number is an IntNum.
package gnu.kawa.functions;

import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp('+');
  public static final AddOp $Mn = new AddOp('-');

  private final char operator;

  private AddOp(char operator) {
    this.operator = operator;
  }

  @Override
  public Object applyN(Object[] args) {
    return fold(args, operator);
  }

  /** The numbers combined from the left by operator, one of + - *. */
  static Number fold(Object[] args, char operator) {
    Number result = (Number) args[0];
    for (int i = 1; i < args.length; i++) {
      Number next = (Number) args[i];
      if (result instanceof IntNum && next instanceof IntNum) {
        long a = result.longValue();
        long b = next.longValue();
        result = IntNum.make(operator == '+' ? a + b : operator == '-' ? a - b : a * b);
      } else {
        double a = result.doubleValue();
        double b = next.doubleValue();
        result = DFloNum.make(operator == '+' ? a + b : operator == '-' ? a - b : a * b);
      }
    }
    return result;
  }
}
