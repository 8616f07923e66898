/*
 * Reads and appends to a text log file named "analytics_logs_inv.txt" in the app's external files
 * directory. To add an entry, it reads the whole file, then rewrites it as the old content, a line
 * break, and one timestamped line.
 */
package app.analytics3;

import android.content.Context;
import android.text.format.DateFormat;

import logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;

public class LogFileHelper {

  /**
   * Ends every line with "\n", including the last one. A read error is logged and the text read so
   * far is returned.
   */
  public static String readStream(InputStream in) throws IOException {
    String line;
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    StringBuilder totalString = new StringBuilder();
    try {
      while ((line = reader.readLine()) != null) {
        totalString.append(line).append("\n");
      }
    } catch (Exception e) {
      Logger.d(e);
    }
    reader.close();
    return totalString.toString();
  }

  /**
   * Creates an empty file if none exists, so a first read returns "".
   */
  public static String readLogFile(Context context) throws IOException {
    File myFile = new File(context.getExternalFilesDir(null), "analytics_logs_inv.txt");
    if (!myFile.exists()) {
      myFile.createNewFile();
    }

    FileInputStream fin = new FileInputStream(myFile);
    String data = readStream(fin);

    fin.close();
    return data;
  }

  /**
   * Any failure, including one while reading, is printed and the entry is dropped.
   */
  public static void appendLog(String text, Context context) {
    try {
      String result = readLogFile(context);

      File logFile = new File(context.getExternalFilesDir(null), "analytics_logs_inv.txt");

      // This stream truncates the file, which is why the earlier content read above is written
      // back first.
      FileOutputStream fin = new FileOutputStream(logFile);
      BufferedWriter buf = new BufferedWriter(new OutputStreamWriter(fin));
      try {
        buf.write(result);
        buf.newLine();

        Date nowDate = new Date(System.currentTimeMillis());
        CharSequence currentDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", nowDate);
        buf.write(currentDate.toString() + " - " + text);
      } finally {
        buf.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
