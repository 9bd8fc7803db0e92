/*
 * Static read and write access to one SharedPreferences object that must be assigned to
 * preferences before use; until then, writes are dropped.
 */
package app.experiment;

import android.content.SharedPreferences;

import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

public abstract class SharedPrefs {

   public static SharedPreferences preferences;

   static {
      ObfuscatedStringDecoder.decryptWithTiming("", "");
      ObfuscatedStringDecoder.decryptWithTiming("", "");
      ObfuscatedStringDecoder.decryptWithTiming("", "");
      ObfuscatedStringDecoder.decryptWithTiming("", "");
      ObfuscatedStringDecoder.decryptWithTiming("", "");
   }

   public static  void putString(String key, String value) {
      new Random().nextInt(86);
      if(preferences!=null)
      {
         SharedPreferences.Editor temp = preferences.edit();
         temp.putString(key, value);
         // commit writes synchronously, so the value is on disk when this returns.
         temp.commit();
      }
   }

   public static String getString(String key, String defaultValue){
      if(preferences==null)
      {
         // Returns an empty string rather than the given default while preferences is unset.
         return "";
      }
      else{
         return preferences.getString(key, defaultValue);
      }
   }
}
