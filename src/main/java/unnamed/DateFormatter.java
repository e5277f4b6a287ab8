/*
 * Turns dates into localized labels: a time of day, a today, yesterday or earlier prefix, a short
 * month-day-year form, and elapsed-time phrases in minutes, hours or days. The static methods take
 * a Context and read their strings from it. The instance methods use the stored Context or the
 * ResourceProvider, and the instance elapsed-time method reads the current time from Clock.
 * Several methods parse strings in the pattern "EEE MMM dd HH:mm:ss zzz yyyy" with Locale.US.
 * toDateString writes that same pattern, so millisecond inputs can go through the string-based
 * methods.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
  private final Context context;
  private final ResourceProvider stringFormatter;

  /**
   * Flag 1 is DateUtils.FORMAT_SHOW_TIME, and equal start and end give a single time. AM and PM
   * are then lowercased.
   */
  public static String formatTimeRange(Context context, Date date) {
    return DateUtils.formatDateRange(context, date.getTime(), date.getTime(), 1).replace("AM", "am")
        .replace("PM", "pm");
  }

  @Deprecated
  public static String formatRelativeDateString(Context context, String dateString) {
    String dateLabel = "";

    try {
      Date date = (new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)).parse(dateString);
      Calendar calendar = Calendar.getInstance();
      // Field 5 is Calendar.DATE, so this steps back one day. The start of that day is then
      // compared with the start of the parsed date's day.
      calendar.add(5, -1);
      Date yesterday = startOfDay(calendar.getTime());
      // Today is checked first, so the yesterday test only sees dates outside the current day.
      if (DateUtils.isToday(date.getTime())) {
        dateLabel = context.getString(R.string.date_today_label);
      } else if (startOfDay(date).compareTo(yesterday) == 0) {
        dateLabel = context.getString(R.string.date_yesterday);
      } else {
        dateLabel = context.getString(R.string.date_earlier);
      }

      dateLabel = context.getString(R.string.date_with_time, dateLabel, formatTimeRange(context, date));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return dateLabel;
  }

  @Deprecated
  public static String formatRelativeDateTimeString(Context context, String dateString) {
    String dateLabel = "";

    try {
      SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
      Date date = format.parse(dateString);
      Calendar calendar = Calendar.getInstance();
      calendar.add(5, -1);
      Date yesterday = startOfDay(calendar.getTime());
      if (DateUtils.isToday(date.getTime())) {
        dateLabel = context.getString(R.string.date_today_label);
      } else if (startOfDay(date).compareTo(yesterday) == 0) {
        dateLabel = context.getString(R.string.date_yesterday);
      } else {
        dateLabel = context.getString(R.string.date_earlier);
      }

      String timeLabel = formatRelativeTimeString(date.getTime(), context).toString();
      String dateTimeLabel = context.getString(R.string.date_time_label, timeLabel);
      dateLabel = dateTimeLabel;
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return dateLabel;
  }

  /**
   * Parses "yyyy-MM-dd hh:mm:ss" in the default locale and reformats it as "MMM dd, yyyy". A parse
   * failure returns "".
   */
  public static String formatDateShort(String date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    Date inputDate = null;

    try {
      inputDate = simpleDateFormat.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
      return "";
    }

    simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
    return simpleDateFormat.format(inputDate);
  }

  @Deprecated
  public static String formatRelativeTimeString(long date, Context context) {
    String timeString = "";
    // Values below this are taken to be in seconds.
    if (date < 1000000000000L) {
      // For example, a seconds value of 1000 becomes 1000000 ms.
      date *= 1000L;
    }

    long nowMillis = System.currentTimeMillis();
    // Zero or negative inputs return null. A time in the future gives a negative difference, which
    // lands in the first branch.
    if (date <= 0L) {
      return null;
    } else {
      long diffMS = nowMillis - date;
      if (diffMS < 120000L) {
        timeString = context.getString(R.string.elapsed_minutes_single, new Object[]{diffMS / 60000L});
      } else if (diffMS < 3600000L) {
        timeString = context.getString(R.string.elapsed_minutes, new Object[]{diffMS / 60000L});
      } else if (diffMS < 7200000L) {
        timeString = context.getString(R.string.elapsed_hours_single, new Object[]{diffMS / 3600000L});
      } else if (diffMS < 86400000L) {
        timeString = context.getString(R.string.elapsed_hours, new Object[]{diffMS / 3600000L});
      } else if (diffMS < 172800000L) {
        timeString = context.getString(R.string.elapsed_days_single, new Object[]{diffMS / 86400000L});
      } else {
        timeString = context.getString(R.string.elapsed_days, new Object[]{diffMS / 86400000L});
      }

      return timeString;
    }
  }

  /**
   * Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the result is midnight of
   * the same day in the default time zone.
   */
  public static Date startOfDay(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.set(11, 0);
    calendar.set(12, 0);
    calendar.set(13, 0);
    calendar.set(14, 0);
    return calendar.getTime();
  }

  /**
   * Writes the pattern the string methods parse, so formatRelativeDateMillis and
   * formatRelativeDateTimeMillis can reuse them. Milliseconds are lost in the round trip.
   */
  private static String toDateString(long millis) {
    Date dateValue = new Date(millis);
    return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).format(dateValue);
  }

  public static final boolean isToday(Date date) {
    return DateUtils.isToday(date.getTime());
  }

  public final String formatRelativeDateMillis(long millis) {
    return formatRelativeDateString(this.context, toDateString(millis));
  }

  /**
   * Instance counterpart of formatRelativeDateString that uses the stored context. A parse failure
   * returns "".
   */
  public final String formatDateWithTime(String dateString) {
    String dateLabel = "";

    try {
      SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
      Date date = format.parse(dateString);
      Calendar calendar = Calendar.getInstance();
      calendar.add(5, -1);
      Date yesterday = startOfDay(calendar.getTime());
      if (DateUtils.isToday(date.getTime())) {
        dateLabel = this.context.getString(R.string.date_today_label);
      } else if (startOfDay(date).compareTo(yesterday) == 0) {
        dateLabel = this.context.getString(R.string.date_yesterday);
      } else {
        dateLabel = this.context.getString(R.string.date_earlier);
      }

      String timeLabel = formatTimeRange(this.context, date);
      String dateWithTime = this.context.getString(R.string.date_with_time, dateLabel, timeLabel);
      dateLabel = dateWithTime;
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return dateLabel;
  }

  public final String formatRelativeDateTimeMillis(long millis) {
    return formatRelativeDateTimeString(this.context, toDateString(millis));
  }

  /**
   * Like formatRelativeDateTimeString, but it reads strings from the ResourceProvider and takes
   * the elapsed phrase from formatElapsedTime.
   */
  public final String formatRelativeDateTimeLabel(String dateString) {
    String dateLabel = "";

    try {
      SimpleDateFormat simpleTmpDF = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
      Date tmpDate = simpleTmpDF.parse(dateString);
      Calendar calendar = Calendar.getInstance();
      calendar.add(5, -1);
      Date yesterday = startOfDay(calendar.getTime());
      if (DateUtils.isToday(tmpDate.getTime())) {
        dateLabel = this.stringFormatter.getString(R.string.date_today_label);
      } else if (startOfDay(tmpDate).compareTo(yesterday) == 0) {
        dateLabel = this.stringFormatter.getString(R.string.date_yesterday);
      } else {
        dateLabel = this.stringFormatter.getString(R.string.date_earlier);
      }

      String timeLabel = this.formatElapsedTime(tmpDate.getTime()).toString();
      dateLabel = this.stringFormatter.formatString(R.string.date_time_label, timeLabel);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return dateLabel;
  }

  /**
   * Uses the same ranges and seconds handling as formatRelativeTimeString. The current time comes
   * from Clock.now() and the strings come from the ResourceProvider.
   */
  public final String formatElapsedTime(long date) {
    String timeStr = "";
    // Values below this are taken to be in seconds.
    if (date < 1000000000000L) {
      date *= 1000L;
    }

    long nowMillis = Clock.now().millis;
    if (date <= 0L) {
      return null;
    } else {
      long diffMS = nowMillis - date;
      if (diffMS < 120000L) {
        timeStr = stringFormatter.formatString(R.string.elapsed_minutes_single, diffMS / 60000L);
      } else if (diffMS < 3600000L) {
        timeStr = stringFormatter.formatString(R.string.elapsed_minutes, diffMS / 60000L);
      } else if (diffMS < 7200000L) {
        timeStr = stringFormatter.formatString(R.string.elapsed_hours_single, diffMS / 3600000L);
      } else if (diffMS < 86400000L) {
        timeStr = stringFormatter.formatString(R.string.elapsed_hours, diffMS / 3600000L);
      } else if (diffMS < 172800000L) {
        timeStr = stringFormatter.formatString(R.string.elapsed_days_single, diffMS / 86400000L);
      } else {
        timeStr = stringFormatter.formatString(R.string.elapsed_days, diffMS / 86400000L);
      }

      return timeStr;
    }
  }

  public DateFormatter(Context context, ResourceProvider stringFormatter) {
    this.context = context;
    this.stringFormatter = stringFormatter;
  }

}
