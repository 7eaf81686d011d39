/*
 * Keeps game state in the private shared preferences file "evygame" and holds the running activity
 * for UI work. Score, bomb count, board size, spawn count and a board map are read with fixed
 * defaults and written with commit, which writes synchronously. A top-five score list is kept as a
 * comma-separated string under the board key. The static activity field must be set before runOnUi
 * or either dialog is used, since each of them dereferences it.
 */
package com.sybevio.linejewels.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybevio.linejewels.FiveballActivity;
import com.sybevio.linejewels.config.BoardConfig;
import com.sybevio.linejewels.sprites.Jewel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.c.e.a_2;

public class GamePrefs {

  /**
   * The board key holds the high-score list, not the jewel layout, which is stored under the map
   * key.
   */
  public static String scoreKey = "score";
  public static String boardKey = "board";
  public static String cellNumberKey = "cell_number";
  public static String randomNumKey = "random_num";
  public static String bombNumKey = "bomb_num";
  public static String mapKey = "map";

  /**
   * Shared by the dialogs and listeners in this package; it must hold the live activity before any
   * UI call.
   */
  public static FiveballActivity activity;

  /**
   * True for null, empty or whitespace-only text, so " " counts as blank.
   */
  public static boolean isBlank(String str) {
    return str == null || "".equals(str.trim());
  }

  public static int getBombNum(Context context) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    return settings.getInt(bombNumKey, 0);
  }

  public static void setBombNum(Context context, int bombNum) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    settings.edit().putInt(bombNumKey, bombNum).commit();

  }

  public static int getScore(Context context) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    return settings.getInt(scoreKey, 0);
  }

  public static void saveScore(Context context, int score) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    settings.edit().putInt(scoreKey, score).commit();
  }

  /**
   * Merges score into the stored top-five list. Example: stored "50,30," plus 40 sorts to
   * [30,40,50] and is written back as "50,40,30,". With nothing stored, the result is just "40"
   * with no trailing comma.
   */
  public static void recordScore(Context context, int score) {
    StringBuilder sb = new StringBuilder();
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);

    String prevBoardString = getBoard(context);
    if (!isBlank(prevBoardString)) {
      String[] scores = prevBoardString.split(",");
      List allScores = new ArrayList();
      for (int i = 0; i < scores.length; i++) {
        // Skips the empty piece after a trailing comma; a non-numeric piece makes parseInt throw
        // NumberFormatException, and then nothing is written.
        if (!isBlank(scores[i])) {
          allScores.add(Integer.parseInt(scores[i]));
        }
      }

      allScores.add(score);
      Collections.sort(allScores);

      // keep the five highest entries, highest first
      for (int i = allScores.size() - 1; i >= 0 && i >= allScores.size() - 5; i--) {
        sb.append(allScores.get(i) + ",");
      }
    } else {
      sb.append("" + score);
    }

    settings.edit().putString(boardKey, sb.toString()).commit();
  }

  public static int getCellNumber(Context context) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    return settings.getInt(cellNumberKey, 9); //default 9
  }

  public static int getRandomNum(Context context) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    return settings.getInt(randomNumKey, 3); //default 3
  }

  /**
   * Stores BoardConfig.rows and BoardConfig.spawnCount under the cell number and random num keys,
   * in two separate commits.
   */
  public static void saveGameSettings(Context context, int size,
      int numberOfColor) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    settings.edit().putInt(cellNumberKey, BoardConfig.rows).commit();
    settings.edit().putInt(randomNumKey, BoardConfig.spawnCount).commit();
  }

  public static String getBoard(Context context) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    return settings.getString(boardKey, "");
  }

  /**
   * Hands the callback to runOnUiThread wrapped in a CallbackRunnable, so a null callback does
   * nothing.
   */
  public static final void runOnUi(Callback callback) {
    activity.runOnUiThread(new CallbackRunnable(callback));
  }

  public static void showMessageDialog(String title, String message,
      boolean yesNo) {
    runOnUi(new MessageDialog(title, message, yesNo));
  }

  /**
   * Writes score right-aligned into five slots, with index 4 holding the last digit. Example: 357
   * sends 7 to slot 4, 5 to slot 3 and 3 to slot 2, leaving slots 0 and 1 untouched; a score of
   * six or more digits changes no slot.
   */
  public static void setScoreDigits(int score, a_2[] digits) {
    String str = String.valueOf(score);
    switch (str.length()) {
      case 1:
        digits[4].a(Integer.parseInt(String.valueOf(str.charAt(0))));
        break;
      case 2:
        digits[4].a(Integer.parseInt(String.valueOf(str.charAt(1))));
        digits[3].a(Integer.parseInt(String.valueOf(str.charAt(0))));
        break;
      case 3:
        digits[4].a(Integer.parseInt(String.valueOf(str.charAt(2))));
        digits[3].a(Integer.parseInt(String.valueOf(str.charAt(1))));
        digits[2].a(Integer.parseInt(String.valueOf(str.charAt(0))));
        break;
      case 4:
        digits[4].a(Integer.parseInt(String.valueOf(str.charAt(3))));
        digits[3].a(Integer.parseInt(String.valueOf(str.charAt(2))));
        digits[2].a(Integer.parseInt(String.valueOf(str.charAt(1))));
        digits[1].a(Integer.parseInt(String.valueOf(str.charAt(0))));
        break;
      case 5:
        digits[4].a(Integer.parseInt(String.valueOf(str.charAt(4))));
        digits[3].a(Integer.parseInt(String.valueOf(str.charAt(3))));
        digits[2].a(Integer.parseInt(String.valueOf(str.charAt(2))));
        digits[1].a(Integer.parseInt(String.valueOf(str.charAt(1))));
        digits[0].a(Integer.parseInt(String.valueOf(str.charAt(0))));
        break;
    }
  }

  public static String getMap(Context context) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    return settings.getString(mapKey, "");
  }

  /**
   * Encodes the board row by row as one comma-terminated code per cell: colors A to F become 0 to
   * 5 and an empty cell becomes -1. Example: a row of A, empty, C gives "0,-1,2,". A null board
   * stores an empty string; a color outside A to F writes no code for that cell.
   */
  public static void saveMap(Context context, Jewel[][] board) {
    SharedPreferences settings = context.getSharedPreferences("evygame", Context.MODE_PRIVATE);
    StringBuilder sb = new StringBuilder();

    //create board map
    if (board != null) {
      // Bounds come from BoardConfig, so the array must be at least rows by columns or indexing
      // throws.
      for (int j = 0; j < BoardConfig.rows; j++) {
        for (int k = 0; k < BoardConfig.columns; k++) {
          if (board[j][k] != null) {
            if (board[j][k].getColor().equals("A")) {
              sb.append("0,");
            } else if (board[j][k].getColor().equals("B")) {
              sb.append("1,");
            }

            if (board[j][k].getColor().equals("C")) {
              sb.append("2,");
            }

            if (board[j][k].getColor().equals("D")) {
              sb.append("3,");
            }

            if (board[j][k].getColor().equals("E")) {
              sb.append("4,");
            }

            if (board[j][k].getColor().equals("F")) {
              sb.append("5,");
            }
          } else {
            sb.append("-1,");
          }
        }
      }
    }

    settings.edit().putString(mapKey, sb.toString()).commit();
  }

  public static void showSizeDialog() {
    runOnUi(new SizeDialog());
  }
}
