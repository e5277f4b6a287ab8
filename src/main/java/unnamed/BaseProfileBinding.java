/*
 * Abstract base for a profile binding that holds title, avatar, subtitle, badge and time views,
 * two layouts and one included footer binding, plus the view model a subclass binds. Eight
 * observable slots are reserved for subclass field ids, and the footer is registered as a
 * contained binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

public abstract class BaseProfileBinding extends ViewDataBinding {
	public final TextView titleView;

	public final RoundedImageView avatarImage;

	public final TextView subtitleView;

	public final RelativeLayout headerLayout;

	public final ImageView badgeView;

	public final LinearLayout detailsLayout;

	public final TextView timeView;

	public final ItemDetailBinding footerBinding;

	protected AlwaysTogetherViewModel viewModel;

	/**
	 * Arguments are stored by position; several parameter names differ from the fields they fill,
	 * so go by the order, not the name.
	 */
	protected BaseProfileBinding(View view, TextView titleTextView, RoundedImageView profileImageView,
															 TextView titleLabel, RelativeLayout profileContent, ImageView badgeImageView,
															 LinearLayout challengeViewGroup, TextView challengeSummaryTextView,
															 ItemDetailBinding layout) {
		super(view, 8);
		this.titleView = titleTextView;
		this.avatarImage = profileImageView;
		this.subtitleView = titleLabel;
		this.headerLayout = profileContent;
		this.badgeView = badgeImageView;
		this.detailsLayout = challengeViewGroup;
		this.timeView = challengeSummaryTextView;
		this.footerBinding = layout;
		setContainedBinding(footerBinding);
	}

	public abstract void setViewModel(AlwaysTogetherViewModel view);
}
