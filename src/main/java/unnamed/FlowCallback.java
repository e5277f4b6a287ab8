/*
 * Handles the results of product page requests by writing each response into the shared
 * ProductPageFragment fields productDetail, storiesData and themeColor. It then drives the
 * fragment's views: the header title, theme colors, background image, list items and survey
 * prompts. Several branches return early when the binding or adapter is null, because a response
 * can arrive after the view is destroyed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.jacquard.app.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One callback class serves several requests, and mode picks the branch in both onError2 and
 * onSuccess. Mode 0 handles stories with no product, 1 product page content, 2 the reloaded
 * ability catalog and 3 survey trigger config. Any other mode only stores the response and sets
 * the header title.
 */
final class FlowCallback implements Callback3 {
	final ProductPageFragment fragment;
	/**
	 * Stays 0 when the one-argument constructor is used, which selects the no-product stories
	 * branch.
	 */
	private int mode;

	/**
	 * The error code is ignored. Mode 0 still refreshes the stories item so the list updates
	 * without new data, mode 1 shows an error toast, mode 2 does nothing and mode 3 only logs;
	 * other modes take no action.
	 */
	@Override
	public final void onError2(int i, Object o) {
		switch (mode) {
			case 0: {
				String tag = ProductPageFragment.logTag;
                String s = String.valueOf(o);
                // The length only sizes the StringBuilder; a low estimate just lets it grow.
                int length = String.valueOf(s).length();
                Logger.logDebug(tag, new StringBuilder(length + 54).append(s)
                		.append(" # getstories for No product Flow failed # -1").toString());
				fragment.handleUpdateType(DataType2.STORIES);
			}
				break;
			case 1: {
				String tag = ProductPageFragment.logTag;
				String skuId2 = fragment.skuId;
				int length = String.valueOf(skuId2).length();
				Logger.logWarning(tag, new StringBuilder(length + 119)
						.append("getProductPageContent cloud call failing for sku id: ").append(skuId2)
						.append(" for flavor: com.google.android.apps.jacquard status:: -1").toString());
				JacquardUtils.showErrorToast(fragment.getContext());
			}
				break;
			case 2: {
			}
				break;
			case 3: {
				String tag = ProductPageFragment.logTag;
				Logger.logError(tag, "Error fetching trigger for Survey, Status: -1");
			}
				break;
		}
	}

	@Override
	public final void onSuccess(Object o) {
		switch (mode) {
			// The response and the light theme are stored before stories are checked, so a
			// response without stories still updates productDetail and the theme but leaves
			// storiesData and the list as they were.
			case 0: {
				StoriesResponse response = (StoriesResponse) o;
				if (fragment.binding == null) {
					return;
				}
				fragment.productDetail = response;
				fragment.garmentSession.setProductTheme("light");
				StoriesData stories = response.stories;
				if (stories == null) {
					return;
				}
				fragment.storiesData = stories;
                String tag = ProductPageFragment.logTag;
                // Requires stories.tiles to be set.
                int size = fragment.storiesData.tiles.size();
                Logger.logDebug(tag, new StringBuilder(44).append("getstories for No product Flow # ").append(size).toString());
				fragment.handleUpdateType(DataType2.STORIES);
			}
				break;
			case 1: {
				StoriesResponse response = (StoriesResponse) o;
				if (fragment.binding == null) {
					return;
				}
				ProductHeader header = response.header;
				// A missing header returns before productDetail is stored, so the fragment keeps
				// its previous content.
				if (header == null) {
					Logger.logWarning(ProductPageFragment.logTag, "get ProductPageContent header : null");
					return;
				}
				fragment.productDetail = response;
				fragment.binding.collapsingToolbar.setTitle(header.title);
				StoriesData stories = response.stories;
				// Stories are optional; without them the title, theme colors and background image
				// are still applied. The code below reads header.backgroundImage.src, so the
				// header must carry a background image.
				if (stories != null) {
					fragment.storiesData = stories;
					fragment.handleUpdateType(DataType2.STORIES);
				}
                fragment.themeColor = response.header.brandingColor;
                fragment.garmentSession.setProductTheme(response.header.theme);
                String theme = response.header.theme;
                String src = response.header.backgroundImage.src;
                Logger.logDebug(ProductPageFragment.logTag, "updateProductTheme");
                // Tint the toolbar, title and progress views to match the product theme
                ColorDrawable drawable;
                // Only the exact strings "dark" and "light" tint the views: dark gives white
                // foreground over a black placeholder and light gives black over white. Any other
                // theme leaves colors unchanged and passes a null placeholder and error drawable.
                if (Strings.equal("dark", theme)) {
                	Drawable navigationIcon = fragment.binding.toolbar.getNavigationIcon();
                	navigationIcon.setColorFilter(new PorterDuffColorFilter(
                			ContextCompat.getColor(fragment.getContext(), R.color.jq_white), PorterDuff.Mode.SRC_IN));
                	fragment.binding.toolbar.setNavigationIcon(navigationIcon);
                	fragment.binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(fragment.getContext(), R.color.jq_white));
                	fragment.binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(fragment.getContext(), R.color.jq_white));
                	// A battery level of 10 or below hands coloring to applyLowProgressColor
                	// instead of the theme color. For example, progress 8 keeps the battery views
                	// out of the theme color while the toolbar still turns white; the light branch
                	// uses the same rule.
                	if (fragment.binding.batteryProgress.getProgress() <= 10) {
                		fragment.applyLowProgressColor();
                	} else {
                		fragment.binding.batteryText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.jq_white));
                		fragment.binding.batteryProgress.setProgressTintList(
                				ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.jq_white)));
                	}
                	drawable = new ColorDrawable(ContextCompat.getColor(fragment.getContext(), R.color.jq_black));
                } else if (Strings.equal("light", theme)) {
                	Drawable navigationIcon = fragment.binding.toolbar.getNavigationIcon();
                	navigationIcon.setColorFilter(new PorterDuffColorFilter(
                			ContextCompat.getColor(fragment.getContext(), R.color.jq_black), PorterDuff.Mode.SRC_IN));
                	fragment.binding.toolbar.setNavigationIcon(navigationIcon);
                	fragment.binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(fragment.getContext(), R.color.jq_black));
                	fragment.binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(fragment.getContext(), R.color.jq_black));
                	if (fragment.binding.batteryProgress.getProgress() <= 10) {
                		fragment.applyLowProgressColor();
                	} else {
                		fragment.binding.batteryText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.jq_black));
                		fragment.binding.batteryProgress.setProgressTintList(
                				ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.jq_black)));
                	}
                	drawable = new ColorDrawable(ContextCompat.getColor(fragment.getContext(), R.color.jq_white));
                } else {
                	drawable = null;
                }
                ((ImageRequest) ((ImageRequest) ImageLoader.with(fragment.getContext()).load(src).placeholder(drawable))
                		.error(drawable)).into(new BackgroundImageTarget(fragment));
                // The same theme drawable serves as placeholder and error image, so
                // BackgroundImageTarget shows it on failure too. The status bar update is deferred
                // one second on the content container and receives this callback and the response.
                fragment.binding.contentContainer.postDelayed(new StatusBarRunnable(this, response, null), 1000L);
			}
				break;
			case 2: {
				AbilityCatalog catalog = (AbilityCatalog) o;
				// The catalog value is not read. The branch redraws the type-0 item, then rebuilds
				// the item list and gives it to the adapter, and does nothing before the adapter
				// exists.
				if (fragment.recyclerAdapter == null) {
					return;
				}
				fragment.recyclerAdapter.notifyItemChanged(fragment.findItemPositionByType(0));
				fragment.buildAdapterItems();
				fragment.recyclerAdapter.setItems(fragment.items);
			}
				break;
			case 3: {
				SurveyData surveyConfig = (SurveyData) o;
				List config = surveyConfig.getConfig();
				SurveyData2 surveyData2 = GearConfigManager.instance.serviceStore.data.getModel(SurveyData2.class);
				// Sorts the list from getConfig in place, so triggers are evaluated in
				// JobComparator.priorityComparator order.
				Collections.sort(config, JobComparator.priorityComparator);
                // Each trigger goes to showTriggerIfRepeated with a key and a category: the
                // ability for assignment and execution, the fixed key "count" for app visits, and
                // the screen id for screen visits.
                for (TriggerConfig2 trigger : (List<TriggerConfig2>) config) {
                    HashMap<String, Map<String, Object>> surveyData = surveyData2.getSurveyData();
                    // Switching on the ordinal ties these cases to the declaration order of the
                    // trigger type enum.
                    switch (trigger.getType().ordinal()) {
                    	case 0:
                    		fragment.showTriggerIfRepeated(surveyData, trigger, trigger.getAbility(), "assignment");
                    		continue;
                    	case 1:
                    		fragment.showTriggerIfRepeated(surveyData, trigger, trigger.getAbility(), "execution");
                    		continue;
                    	case 2:
                    		fragment.showTriggerIfRepeated(surveyData, trigger, "count", "appVisits");
                    		continue;
                    	case 3:
                    		fragment.showTriggerIfRepeated(surveyData, trigger, trigger.getScreenId().getValue(), "screenVisits");
                    		continue;
                    	case 4: {
                    		Logger.logDebug(ProductPageFragment.logTag, "Checking survey for On-boarding type.");
                    		MobileUser mobileUser = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
                    		// The onboarding survey fires at most once. The first-onboard flag is
                    		// cleared and saved before the survey is requested, so when no
                    		// activity is attached the survey is skipped for good.
                    		if (mobileUser.isFirstOnboard()) {
                    			Logger.logDebug(ProductPageFragment.logTag, "Fresh User with on-boarding complete!");
                    			mobileUser.setFirstOnboard(false);
                    			mobileUser.update();
                    			if (fragment.getActivity() != null) {
                    				Logger.logDebug(ProductPageFragment.logTag, "Asking for on-boarding survey!");
                    				((MainActivity) fragment.getActivity()).showSurvey(trigger.getTriggerId());
                    			}
                    		}
                    		continue;
                    	}
                    	default:
                    		continue;
                    }
                }
			}
				break;
			default: {
				// Other modes store the response even without a binding, and set the title only
				// when both the binding and the header exist.
				StoriesResponse response = (StoriesResponse) o;
				fragment.productDetail = response;
				if (fragment.binding != null) {
					ProductHeader header = fragment.productDetail.header;
					if (header != null) {
						fragment.binding.collapsingToolbar.setTitle(header.title);
					}
				}
			}
				break;
		}
	}


	public FlowCallback(final ProductPageFragment fragment) {
		this.fragment = fragment;
	}

	public FlowCallback(final ProductPageFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}
}
