/*
 * Delivers the results of two kinds of request into a GearAssignPresenter, switching on the
 * resultCode fixed at construction. Code 0 turns a link response, or its failure, into
 * OnBoardingProductSuccess or OnBoardingProductFail on the presenter's commands stream and then
 * calls onPinCancelled. Any other code handles version info. It replaces the presenter's product
 * list, may append a no-product eval kit entry, and emits an empty, success or failure event on
 * the events stream, depending on the stored pin, the status and the login state.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Callback shared by product onboarding (type 0) and eval kit app info (other types). */
final class EvalKitCallback2
    implements Callback3 {
  final GearAssignPresenter presenter;
  /**
   * The one-argument constructor leaves this at 0, so that callback takes the product onboarding
   * branches.
   */
  private int resultCode;

  @Override
  public final void onError2(int errorCode, Object message) {
    switch (resultCode) {
      case 0:
        GearAssignPresenter presenter = this.presenter;
        ProductItemModel product2 = presenter.product;
        Observable2<AssignOutcome> commands2 = presenter.commands;
        // Failure params carry only the current product; the success branch below carries the
        // response and extras instead.
        ParamsBuilder params2 = ProductOnboardingParams.builder();
        params2.productItemModel = product2;

        ProductOnboardingParams commandParams = params2.build();
        OnBoardingProductFail command = new OnBoardingProductFail(commandParams);
        commands2.emit(command);
        presenter.onPinCancelled();
        break;
      default:
        GearAssignPresenter presenter2 = this.presenter;
        // Uses the exception's message when there is one; any other message object, null included,
        // falls back to the fixed text.
        if (message instanceof Exception) {
          presenter2.events.emit(ViewModelFactories.wrapFailure(((Exception) message).getMessage()));
        } else {
          presenter2.events.emit(ViewModelFactories.wrapFailure("No Specific Message received"));
        }
    }
  }

  @Override
  public final void onSuccess(Object response) {
    switch (resultCode) {
      case 0:
        LinkResponse response2 = (LinkResponse) response;
        GearAssignPresenter presenter = this.presenter;
        Bundle bundle = presenter.extras;
        Observable2<AssignOutcome> commands2 = presenter.commands;
        ParamsBuilder params2 = ProductOnboardingParams.builder();
        params2.productOnboarding = response2;

        params2.bundle = bundle;
        ProductOnboardingParams commandParams = params2.build();
        OnBoardingProductSuccess command = new OnBoardingProductSuccess(commandParams);
        commands2.emit(command);
        presenter.onPinCancelled();
        break;
      default:
        // Any non-zero code assumes the response is VersionInfo; any other type throws
        // ClassCastException.
        VersionInfo info = (VersionInfo) response;
        GearAssignPresenter presenter2 = this.presenter;
        String pin = presenter2.pin;

        List<ProductInfo> products = info.getProducts();

        List<ProductItemModel> newModels = new ArrayList<>();
        for (ProductInfo product : products) {
          // Each product becomes a PRODUCT entry. A product without an icon throws
          // NullPointerException here, before the list is touched.
          ProductItemModel model = ProductItemModel.create(
                product.getVid(),
                product.getPid(),
                product.getIcon().src,
                product.getProductName(),
                product.getVendorName(),
                product.getGearType(),
                ProductViewType.PRODUCT);
          newModels.add(model);
        }

        // GearInitObserver sets savingFlag true when storage holds no gears, and in that case the
        // eval kit prompt is appended as a NO_PRODUCT entry.
        if (presenter2.savingFlag.a) {
          newModels.add(ProductItemModel.create(
                  null,
                  null,
                  null,
                  presenter2.resources.getString(R.string.eval_kit_title),
                  presenter2.resources.getString(R.string.eval_kit_message),
                  null,
                  ProductViewType.NO_PRODUCT));
        }
        // Clearing first makes this a full replacement, so stories never mixes entries from an
        // older response.
        presenter2.stories.clear();
        presenter2.stories.addAll(newModels);

        // With no pin (null or empty), status and login are not checked: the empty event carries
        // the status, and pin and storage stay unchanged.
        if (TextUtils.isEmpty(pin)) {
          Observable2<EvalKitResponse> response3 = presenter2.events;
          String status = info.getStatus();
          FetchAppInfoEmptyEvalKit response4 = new FetchAppInfoEmptyEvalKit(status);
          response3.emit(response4);
          break;
        }
        // Matches regardless of case, so "success" also counts; a null status gives false.
        boolean success = "SUCCESS".equalsIgnoreCase(info.getStatus());

        SingleConfigHolder router = presenter2.error;
        if (success) {
          Authenticator2 authenticator = router.value;
          // Only login state 1 persists the pin. A missing authenticator or any other state falls
          // through to the failure below.
          if (authenticator != null && authenticator.getLoginState() == 1) {
            // Saves the pin on the stored user model before the success event is emitted.
            MobileUser storedPin = presenter2.storage.getModel(MobileUser.class);
            storedPin.setEvalKitPin(pin);

            storedPin.update();
            presenter2.pin = pin;
            Observable2<EvalKitResponse> response3 = presenter2.events;
            FetchAppInfoSuccess response4 = new FetchAppInfoSuccess(info);
            response3.emit(response4);
            break;
          }
        }
        // Reached for any non-success status or failed login check. For example, status SUCCESS
        // with login state 0 emits a failure carrying "SUCCESS" and clears the pin.
        presenter2.events.emit(ViewModelFactories.wrapFailure(info.getStatus()));
        presenter2.pin = "";
        break;
    }
  }

  public EvalKitCallback2(GearAssignPresenter presenter) {
    this.presenter = presenter;
  }
  public EvalKitCallback2(GearAssignPresenter presenter, int resultCode) {
    this.resultCode = resultCode;
    this.presenter = presenter;
  }
}
