/*
 * Static lookup tables filled once by the static initializer: extension to entry, and MIME type to
 * an integer media-type code. register writes both maps, so a later call with the same key
 * overwrites the earlier value.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;

public abstract class MimeTypeUtils {
   public static final HashMap<String, j1.MimeTypeEntry> extensionMap = new HashMap<String, j1.MimeTypeEntry>();
   public static final HashMap<String, Integer> mimeTypeMap = new HashMap<String, Integer>();

   public static void register(int mediaType, String extension, String mimeType) {
      j1.MimeTypeEntry data = new j1.MimeTypeEntry(3);
      extensionMap.put(extension, data);
      Integer fileType = new Integer(mediaType);
      // Several extensions share one MIME type, so the last registration wins: video/mp4 ends
      // mapped to 22 from M4V, not 21 from MP4.
      mimeTypeMap.put(mimeType, fileType);
   }

   public static String formatSize(long size) {
      DecimalFormat df = new DecimalFormat("#.00");
      // Zero is special-cased because the #.00 pattern would render it as .00, with no leading
      // digit.
      if (size == 0L) {
         return "0B";
      }
      // Binary thresholds of 1024, 1024² and 1024³ with two decimals: 1536 gives 1.50KB and 500
      // gives 500.00B; anything from 1073741824 bytes up stays in GB.
      return size < 1024L ? df.format((double) size) + "B" : (size < 1048576L ? df.format((double) size / 1024.0D) + "KB" : (size < 1073741824L ? df.format((double) size / 1.048576E06) + "MB" : df.format((double) size / 1.073741824E09) + "GB"));
   }

   static {
      // Codes group by kind: audio in the single digits and teens, video in the 20s, images in the
      // 30s, playlists in the 40s, archives in the 50s.
      register(1, "MP3", "audio/mpeg");
      register(2, "M4A", "audio/mp4");
      register(3, "WAV", "audio/x-wav");
      register(4, "AMR", "audio/amr");
      register(5, "AWB", "audio/amr-wb");
      register(6, "WMA", "audio/x-ms-wma");
      register(7, "OGG", "application/ogg");
      register(11, "MID", "audio/midi");
      register(11, "XMF", "audio/midi");
      register(11, "RTTTL", "audio/midi");
      register(12, "SMF", "audio/sp-midi");
      register(13, "IMY", "audio/imelody");
      register(21, "MP4", "video/mp4");
      register(22, "M4V", "video/mp4");
      register(23, "3GP", "video/3gpp");
      register(23, "3GPP", "video/3gpp");
      register(24, "3G2", "video/3gpp2");
      register(24, "3GPP2", "video/3gpp2");
      register(25, "WMV", "video/x-ms-wmv");
      register(31, "JPG", "image/jpeg");
      register(31, "JPEG", "image/jpeg");
      register(32, "GIF", "image/gif");
      register(33, "PNG", "image/png");
      register(34, "BMP", "image/x-ms-bmp");
      register(35, "WBMP", "image/vnd.wap.wbmp");
      register(41, "M3U", "audio/x-mpegurl");
      register(42, "PLS", "audio/x-scpls");
      register(43, "WPL", "application/vnd.ms-wpl");
      register(51, "ZIP", "application/zip");
      register(52, "GTAR", "application/x-gtar");
      register(53, "GZIP", "application/x-gzip");
      register(54, "COMPRESSOR", "application/x-compress");
      // Joins the registered extensions with commas in HashMap iteration order, not registration
      // order.
      StringBuilder extensionBuilder = new StringBuilder();
      Iterator iterator = extensionMap.keySet().iterator();

      while (iterator.hasNext()) {
         if (extensionBuilder.length() > 0) {
            extensionBuilder.append(',');
         }

         extensionBuilder.append((String) iterator.next());
      }
   }
}
