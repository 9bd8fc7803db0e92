package app.experiment;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AccelerateInterpolator;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k0.b0_2;
import k0.d0_2;
import k0.e0_2;

import retrofit2.HttpException;
import retrofit2.o0;

import app.util.decode.ObfuscatedStringDecoder;

public final class DescriptionHandler
  implements p2.a_2, junit.framework.d_2, k0.q_2, d0_2, k4.c, com.bumptech.glide.load.data.g, retrofit2.f, retrofit2.e, y3.a_2, x3.d_2, t3.a_2
{
  public static volatile DescriptionHandler instance = null;
  
  // Selects which of the implemented roles this instance serves.
  public int mode;
  
  public Object payload;
  
  public DescriptionHandler(int mode)
  {
    this.mode = mode;
    int i = this.mode;
    if (i != 4)
    {
      if (i == 6) {
        this.payload = new StringBuilder();
      }
    }
    else {
      this.payload = new b0_2(7);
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
  
  public static String describe(k4.f describable)
  {
    DescriptionHandler handler = new DescriptionHandler(6);
    describable.describeTo(handler);
    return ((StringBuilder)handler.payload).toString();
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
  
  @Override
  public k4.c g(String text)
  {
    appendString(text);
    return this;
  }
  
  @Override
  public k4.c j(Object value)
  {
    if (value == null) {
      appendString("null");
    } else if ((value instanceof String))
    {
      String text = (String)value;
      appendChar('"');
      for (int i = 0; i < text.length(); i++) {
        appendEscapedChar(text.charAt(i));
      }
      appendChar('"');
    }
    else if ((value instanceof Character))
    {
      appendChar('"');
      appendEscapedChar(((Character)value).charValue());
      appendChar('"');
    }
    else if ((!(value instanceof Short)) && (!(value instanceof Long)) && (!(value instanceof Float)))
    {
      if (value.getClass().isArray())
      {
        m4.a_2 arrayIterator = new m4.a_2(value);
        m4.d_2 valueIterator = new m4.d_2();
        valueIterator.a = arrayIterator;
        appendIterable("[", ", ", "]", valueIterator);
      }
      else
      {
        appendChar('<');
        appendString(safeToString(value));
        appendChar('>');
      }
    }
    else
    {
      appendChar('<');
      appendString(safeToString(value));
      appendString("");
    }
    return this;
  }
  
  @Override
  public k4.c e(String separator, List values)
  {
    appendIterable("(", separator, ")", values.iterator());
    return this;
  }
  
  public void appendIterable(String start, String separator, String end, Iterator iterator)
  {
    appendString(start);
    boolean needsSeparator = false;
    while (iterator.hasNext())
    {
      if (needsSeparator) {
        appendString(separator);
      }
      ((k4.f)iterator.next()).describeTo(this);
      needsSeparator = true;
    }
    appendString(end);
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
  public k4.c q(k4.f describable)
  {
    describable.describeTo(this);
    return this;
  }
  
  @Override
  public void f()
  {
    ((UCropFragment)this.payload).d.animate().alpha(1.0F).setDuration(300L).setInterpolator(new AccelerateInterpolator());
    throw null;
  }
  
  @Override
  public Object l(retrofit2.u_2 call)
  {
    retrofit2.g future = new retrofit2.g(call);
    call.e(new ObjectHolder(future, 14));
    return future;
  }
  
  @Override
  public k0.p_2 n(k0.x_2 factories)
  {
    switch (this.mode)
    {
    case 4: 
      return new k0.c((b0_2)this.payload, 1);
    default: 
      return new e0_2(this);
    }
  }
  
  @Override
  public com.bumptech.glide.load.data.e h(Uri uri)
  {
    return new com.bumptech.glide.load.data.a_2(uri, (ContentResolver)this.payload, 0);
  }
  
  @Override
  public Type d()
  {
    return (Type)this.payload;
  }
  
  @Override
  public void onFailure(retrofit2.c call, Throwable throwable)
  {
    ((retrofit2.g)this.payload).completeExceptionally(throwable);
  }
  
  @Override
  public void k(float value) {}
  
  @Override
  public void o(float value) {}
  
  @Override
  public void onResponse(retrofit2.c call, o0 response)
  {
    if (response.a.isSuccessful())
    {
      ((retrofit2.g)this.payload).complete(response.b);
      return;
    }
    ((retrofit2.g)this.payload).completeExceptionally(new HttpException(response));
  }
  
  @Override
  public void a() {}
  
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
    ((ApiService)ServiceHolder.getInstance().target).fetchData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(this, finishListener, 1));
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
  
  @Override
  public Object c()
  {
    ByteBuffer buffer = (ByteBuffer)this.payload;
    buffer.position(0);
    return buffer;
  }
  
  @Override
  public void i(Exception exception)
  {
    int i = UCropFragment.g;
    Intent intent = new Intent();
    intent.putExtra("com.yalantis.ucrop.Error", exception);
    throw null;
  }
  
  @Override
  public void b()
  {
    ((UCropActivity)this.payload).m.setImageToWrapCropBounds(true);
  }
  
  @Override
  public void m()
  {
    ((UCropActivity)this.payload).m.f();
  }
  
  @Override
  public void p(float delta)
  {
    ((UCropActivity)this.payload).m.h(delta / 42.0F);
  }
}
