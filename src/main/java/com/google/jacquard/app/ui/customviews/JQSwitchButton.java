package com.google.jacquard.app.ui.customviews;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.AnimationStarter;
import unnamed.SwitchState;
import unnamed.ToggleAnimatorListener;
import unnamed.ToggleListener;
import unnamed.ToggleUpdateListener;

/**
 * An animated on/off switch: a rounded track with a round thumb.
 *
 * <p>animationState: 0 idle, 1 press animation, 2 held pressed, 3 back to rest without notifying,
 * 4 back to rest and notify (programmatic change), 5 toggle (checked flips at the end, then the
 * listener is notified). The animator's listeners ({@link ToggleUpdateListener},
 * {@link ToggleAnimatorListener}) and the press starter ({@link AnimationStarter}) drive the states.
 */
public class JQSwitchButton extends View {

  public final SwitchState startState = new SwitchState();
  public final SwitchState endState = new SwitchState();
  public final SwitchState currentState = new SwitchState();
  public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
  public final ValueAnimator animator;

  public int animationState;
  public boolean checked;
  public boolean pressed;
  /** Whether the last change came from the user (touch or click) rather than setChecked. */
  public boolean fromUser;

  public int checkedColor = 0xFF1A73E8;
  public int uncheckedColor = 0xFFBDC1C6;
  public int checkedThumbColor = 0x331A73E8;
  public float checkedPosition;
  public float uncheckedPosition;
  public float maxOffset;

  public ToggleListener toggleListener;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private final AnimationStarter pressStarter = new AnimationStarter(this);
  private float thumbRadius;

  public JQSwitchButton(Context context) {
    this(context, null);
  }

  public JQSwitchButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public JQSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(250L);
    animator.addUpdateListener(new ToggleUpdateListener(this));
    animator.addListener(new ToggleAnimatorListener(this));
    setClickable(true);
    applyRestState(currentState);
  }

  /** Binding adapter: the listener told of each finished change. */
  public static void setToggleListener(JQSwitchButton view, ToggleListener listener) {
    view.toggleListener = listener;
  }

  /** Binding adapter: same as {@link #setToggleListener}. */
  public static void bindToggleListener(JQSwitchButton view, ToggleListener listener) {
    setToggleListener(view, listener);
  }

  /** Binding adapter: same as {@link #setToggleListener}. */
  public static void setOnCheckedListener(JQSwitchButton view, ToggleListener listener) {
    setToggleListener(view, listener);
  }

  public boolean isChecked() {
    return checked;
  }

  /** A toggle, a return to rest or the press animation is under way. */
  public boolean isAnimating() {
    return animationState != 0;
  }

  public void notifyListener() {
    if (toggleListener != null) {
      toggleListener.onToggled(this, checked);
    }
  }

  /**
   * Sets the state from code. A laid-out, attached switch animates to it and then notifies the
   * listener with fromUser unset; otherwise the switch jumps to it silently.
   */
  public void setChecked(boolean value) {
    if (value == checked && animationState == 0) {
      return;
    }
    // A running animation is cut short without telling the listener: the new value replaces it.
    animationState = 0;
    animator.cancel();
    checked = value;
    fromUser = false;
    if (getWidth() == 0 || !isAttachedToWindow()) {
      animationState = 0;
      applyRestState(currentState);
      invalidate();
      return;
    }
    animateToRest(4);
  }

  @Override
  public boolean performClick() {
    boolean handled = super.performClick();
    if (isEnabled() && animationState != 5) {
      toggle();
    }
    return handled;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        pressed = true;
        postDelayed(pressStarter, ViewConfiguration.getTapTimeout());
        return true;
      case MotionEvent.ACTION_UP:
        pressed = false;
        removeCallbacks(pressStarter);
        performClick();
        return true;
      case MotionEvent.ACTION_CANCEL:
        pressed = false;
        removeCallbacks(pressStarter);
        if (animationState == 1 || animationState == 2) {
          animateToRest(3);
        }
        return true;
      default:
        return true;
    }
  }

  private void toggle() {
    animator.cancel();
    fromUser = true;
    animationState = 5;
    startState.copyFrom(currentState);
    endState.copyFrom(currentState);
    endState.position = checked ? uncheckedPosition : checkedPosition;
    animator.start();
  }

  private void animateToRest(int state) {
    animator.cancel();
    animationState = state;
    startState.copyFrom(currentState);
    applyRestState(endState);
    animator.start();
  }

  private void applyRestState(SwitchState state) {
    state.position = checked ? checkedPosition : uncheckedPosition;
    state.trackColor = checked ? checkedColor : uncheckedColor;
    state.thumbColor = checked ? checkedThumbColor : 0;
    state.offset = checked ? maxOffset : 0f;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    int width = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(),
        widthMeasureSpec);
    int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(),
        heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    float height = h - getPaddingTop() - getPaddingBottom();
    maxOffset = height / 2f;
    thumbRadius = Math.max(0f, height / 2f - 2 * getResources().getDisplayMetrics().density);
    uncheckedPosition = getPaddingLeft() + height / 2f;
    checkedPosition = Math.max(uncheckedPosition, w - getPaddingRight() - height / 2f);
    animator.cancel();
    animationState = 0;
    applyRestState(currentState);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float top = getPaddingTop();
    float bottom = getHeight() - getPaddingBottom();
    float radius = (bottom - top) / 2f;
    rect.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(currentState.trackColor);
    canvas.drawRoundRect(rect, radius, radius, paint);
    // the light inner part shrinks away as offset grows towards maxOffset
    float inner = Math.max(0f, radius - currentState.offset - 2);
    if (inner > 0f) {
      float shrink = radius - inner;
      rect.inset(shrink, shrink);
      paint.setColor(Color.WHITE);
      canvas.drawRoundRect(rect, inner, inner, paint);
    }
    float cy = top + radius;
    paint.setColor(Color.WHITE);
    canvas.drawCircle(currentState.position, cy, thumbRadius, paint);
    if (currentState.thumbColor != 0) {
      paint.setColor(currentState.thumbColor);
      canvas.drawCircle(currentState.position, cy, thumbRadius, paint);
    }
  }
}
