package app.experiment;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

public final class DescriptionHandler
{
  public static volatile DescriptionHandler instance = null;
  
  // Selects which of the implemented roles this instance serves.
  public int mode;
  
  public Object payload;
  
  public DescriptionHandler(int mode)
  {
    this.mode = mode;
    int i = this.mode;
    if (i == 6) {
      this.payload = new StringBuilder();
    }
  }
  
  public DescriptionHandler(Object payload, int mode)
  {
    this.mode = mode;
    this.payload = payload;
  }
  
  public DescriptionHandler(ObjectHolder holder)
  {
    this.mode = 1;
    this.payload = Collections.unmodifiableMap(new HashMap((HashMap)holder.value));
  }
  
  public void appendEscapedChar(char ch)
  {
    if (ch != '\t')
    {
      if (ch != '\n')
      {
        if (ch != '\r')
        {
          if (ch != '"') {
            appendChar(ch);
          } else {
            appendString("\\\"");
          }
        }
        else {
          appendString("");
        }
      }
      else {
        appendString("");
      }
    }
    else {
      appendString("");
    }
  }
  
  public static String safeToString(Object value)
  {
    try
    {
      return String.valueOf(value);
    }
    catch (Exception exception)
    {
      StringBuilder builder = new StringBuilder();
      builder.append(value.getClass().getName());
      builder.append("@");
      builder.append(Integer.toHexString(value.hashCode()));
      return builder.toString();
    }
  }
  
  public static DescriptionHandler getInstance()
  {
    if (instance == null)
    {
      synchronized (DescriptionHandler.class)
      {
        if (instance == null) {
          instance = new DescriptionHandler(0);
        }
      }
    }
    return instance;
  }
  
  public void appendChar(char ch)
  {
    try
    {
      ((Appendable)(StringBuilder)this.payload).append(ch);
      return;
    }
    catch (IOException exception)
    {
      throw new RuntimeException("Could not write description", exception);
    }
  }
  
  public void appendString(String text)
  {
    try
    {
      ((Appendable)(StringBuilder)this.payload).append(text);
      return;
    }
    catch (IOException exception)
    {
      throw new RuntimeException("Could not write description", exception);
    }
  }
  
  @Override
  public String toString()
  {
    int i = this.mode;
    if (i != 6) {
      return super.toString();
    }
    return this.payload.toString();
  }
  
  public void subscribe2(FinishListener finishListener)
  {
    ((ExpApi)ServiceHolder.getInstance().target).resetAppInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this, finishListener, 1));
    if (String.valueOf(new Random().nextInt(110)).contains(ObfuscatedStringDecoder.decryptWithTiming("", "")))
    {
      Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", "")).matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
      if (matcher.matches())
      {
        String first = matcher.group(1);
        String second = matcher.group(2);
        kotlinx.serialization.json.internal.a_2.g("", "", first.length() > second.length(), System.out);
      }
    }
  }
  
}
