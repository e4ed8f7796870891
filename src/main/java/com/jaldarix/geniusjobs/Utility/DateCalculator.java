/*
 * Turns a server date written as two-digit day, English short month and four-digit year into
 * "Today", "1 day ago" or "N days ago". Below Android O every step is skipped, daysBetween stays 0
 * and the result is "Today".
 */
package com.jaldarix.geniusjobs.Utility;

import android.os.Build;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public class DateCalculator {

    public static String howManyDaysAgo(String DateInput){
        DateTimeFormatter formatter = null;
        LocalDate D1 = null;
        LocalDate TodayDate = null;
        long daysBetween = 0;
        String daysPassed = "";
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O) {
            //getting format: the server's month names are English, whatever the device's language
            formatter =
                    DateTimeFormatter
                            .ofPattern("dd MMM yyyy", Locale.ENGLISH);
        }
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O) {
            //Parsing the date
            D1 = LocalDate.parse(DateInput, formatter);
        }
        //Getting the present date
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O) {
            // Uses the device's default time zone, so the count can shift near midnight.
            TodayDate = LocalDate.now();
        }
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O) {
            //calculating number of days in between
            daysBetween =
                    ChronoUnit.DAYS.between(D1, TodayDate);
        }
        // Zero and negative counts (today or a future date) both fall to "Today"; a date three
        // days back gives "3 days ago".
        if (daysBetween==1) {
            daysPassed = "1 day ago";
        } else if (daysBetween>1) {
            daysPassed = daysBetween + " days ago";
            System.out.println();
        } else {
            daysPassed = "Today";
        }
        return daysPassed;
    }
}
