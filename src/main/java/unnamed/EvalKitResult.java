/*
 * Outcome kinds of an eval kit request: empty, success or failure.
 */
package unnamed;

public enum EvalKitResult {
  EMPTY_EVAL_KIT,

  SUCCESS,

  FAIL
}
