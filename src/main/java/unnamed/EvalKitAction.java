/*
 * Three actions for the eval kit screen: go back, close, or enable the eval kit.
 */
package unnamed;

public enum EvalKitAction {
  BACK,

  CLOSE,

  ENABLE_EVAL_KIT
}
