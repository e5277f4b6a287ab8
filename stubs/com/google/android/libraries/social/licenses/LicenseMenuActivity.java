// Stand-in for the open-source licenses screen: an activity that lists no licences.
package com.google.android.libraries.social.licenses;

import android.app.Activity;

public class LicenseMenuActivity extends Activity {
}
