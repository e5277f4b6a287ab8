// Stand-in for Play services' feedback screen, which a feedback request opens: the user describes the problem and sends it with what the app attached (screenshot, product data, logs); the feedback service's reports are the ones sent here.
package com.google.android.gms.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackFormActivity extends Activity {
    /** The reports sent, oldest first. */
    public static final List<Report> reports = new ArrayList<>();
    /** What the app attached to the request that opened the screen. */
    private static FeedbackOptions request;

    /** A sent report: the user's description and what the app attached. */
    public static final class Report {
        public final String description;
        public final FeedbackOptions options;

        Report(String description, FeedbackOptions options) {
            this.description = description;
            this.options = options;
        }
    }

    /** Opens the screen for a report that carries these options. */
    public static void start(Context context, FeedbackOptions options) {
        request = options;
        Intent intent = new Intent(context, FeedbackFormActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Send feedback");
        title.setTextSize(20);
        EditText description = new EditText(this);
        description.setHint("Describe your issue or suggestion");
        description.setMinLines(3);
        Button send = new Button(this);
        send.setText("Send");
        // A report needs a description; an empty one is not sent and the field asks for it.
        send.setOnClickListener(view -> {
            String text = description.getText().toString().trim();
            if (text.isEmpty()) {
                description.setError("Describe your issue first");
                return;
            }
            reports.add(new Report(text, request));
            setResult(RESULT_OK);
            finish();
        });
        form.addView(title);
        form.addView(description);
        form.addView(send);
        setContentView(form);
    }
}
