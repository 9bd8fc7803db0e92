/*
 * Collects several unrelated roles in one class, selected by mode, with payload holding the object
 * that role works on. As a Hamcrest Description (mode 6, StringBuilder payload), the append
 * methods all write into the same builder, and describe or toString return the text. It also acts
 * as a Glide loader factory and URI fetcher factory, a ByteBuffer rewinder, a Retrofit call
 * adapter and callback that complete a CompletableFuture, and a set of uCrop listeners that
 * forward to a fragment or activity. Each method casts payload to the type its role expects, so
 * the constructor must pair mode and payload to match.
 */
package app.experiment;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AccelerateInterpolator;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Pattern;

import k0.FileStreamOpener;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;
import org.hamcrest.internal.ArrayIterator;
import org.hamcrest.internal.SelfDescribingValueIterator;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util.decode.ObfuscatedStringDecoder;

public final class DescriptionHandler
  implements p2.a_2, junit.framework.d_2, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, Description, DataRewinder, Callback, CallAdapter, y3.CropViewListener, x3.WheelScrollListener, t3.a_2
{
  /**
   * Lazily created shared instance built with mode 0 and a null payload; volatile so the
   * double-checked locking in getInstance publishes it safely.
   */
  public static volatile DescriptionHandler instance = null;
  
  // Selects which of the implemented roles this instance serves.
  public int mode;
  
  /**
   * Role-specific target. The casts below throw ClassCastException when it does not match the
   * method called, or NullPointerException when it was never set.
   */
  public Object payload;
  
  /**
   * Only modes 4 and 6 get a payload here: mode 4 a FileStreamOpener used by
   * build(MultiModelLoaderFactory), mode 6 an empty StringBuilder for description text. Other
   * modes leave payload null, so their roles need the two-argument constructor.
   */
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
      this.payload = new FileStreamOpener(7);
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
    // Takes a copy of the holder's map, so later changes to that map do not show here, and wraps
    // it read-only; holder.value must be a HashMap.
    this.payload = Collections.unmodifiableMap(new HashMap((HashMap)holder.value));
  }
  
  /**
   * Double quotes become a backslash and a quote, so ab"c is written as ab\"c. Tab, newline and
   * carriage return each append an empty string and so leave no output, and every other character
   * is written unchanged.
   */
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
  
  /**
   * String.valueOf gives "null" for null without throwing, so the fallback runs only when a
   * non-null value's toString throws; it then writes the class name, "@" and the hash code in hex
   * instead.
   */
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
  
  /**
   * Runs the describable against a fresh mode-6 handler and returns everything it appended.
   */
  public static String describe(SelfDescribing describable)
  {
    DescriptionHandler handler = new DescriptionHandler(6);
    describable.describeTo(handler);
    return ((StringBuilder)handler.payload).toString();
  }
  
  /**
   * Needs a StringBuilder payload, which only mode 6 or the two-argument constructor provide. The
   * checked IOException of Appendable is rethrown unchecked so callers need no throws clause.
   */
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
  public Description appendText(String text)
  {
    appendString(text);
    return this;
  }
  
  @Override
  public Description appendValue(Object value)
  {
    // Strings and Characters are quoted with each character escaped, so the text ab becomes "ab".
    // Arrays are listed as [x, y] with each element described through SelfDescribingValueIterator,
    // and other objects are wrapped as <text>.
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
        ArrayIterator arrayIterator = new ArrayIterator(value);
        SelfDescribingValueIterator valueIterator = new SelfDescribingValueIterator(arrayIterator);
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
  public Description appendList(String start, String separator, String end, Iterable values)
  {
    appendIterable(start, separator, end, values.iterator());
    return this;
  }
  
  @Override
  public Description appendValueList(String start, String separator, String end, Object... values)
  {
    // Turns the varargs into a list so arrays and iterables share one path, in which each value is
    // wrapped so it is described as a value.
    return appendValueList(start, separator, end, Arrays.asList(values));
  }
  
  @Override
  public Description appendValueList(String start, String separator, String end, Iterable values)
  {
    appendIterable(start, separator, end, new SelfDescribingValueIterator(values.iterator()));
    return this;
  }
  
  /**
   * The separator goes only between items: the flag is false before the first item, so a, b, c
   * with ", " gives start a, b, c end, and an empty iterator gives just start followed by end.
   * Every item must be SelfDescribing.
   */
  public void appendIterable(String start, String separator, String end, Iterator iterator)
  {
    appendString(start);
    boolean needsSeparator = false;
    while (iterator.hasNext())
    {
      if (needsSeparator) {
        appendString(separator);
      }
      ((SelfDescribing)iterator.next()).describeTo(this);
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
  public Description appendDescriptionOf(SelfDescribing describable)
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
  public Object adapt(Call call)
  {
    // The future is returned at once, before the call finishes; when it completes depends on the
    // ObjectHolder callback it is handed to.
    CompletableFuture future = new CompletableFuture();
    call.enqueue(new ObjectHolder(future, 14));
    return future;
  }
  
  @Override
  public ModelLoader build(MultiModelLoaderFactory factories)
  {
    // Mode 4 yields a file loader over the opener made in the constructor. Any other mode yields a
    // UriLoader that calls back into build(Uri) below, which needs a ContentResolver payload.
    switch (this.mode)
    {
    case 4: 
      return new FileLoader((FileStreamOpener)this.payload);
    default: 
      return new UriLoader(this);
    }
  }
  
  @Override
  public void teardown() {}
  
  @Override
  public DataFetcher build(Uri uri)
  {
    // Payload must be a ContentResolver; the fetcher opens the URI's stream through it.
    return new StreamLocalUriFetcher((ContentResolver)this.payload, uri);
  }
  
  @Override
  public Type responseType()
  {
    // Payload must be the Type Retrofit reports as the response type of this adapter.
    return (Type)this.payload;
  }
  
  @Override
  public void onFailure(Call call, Throwable throwable)
  {
    ((CompletableFuture)this.payload).completeExceptionally(throwable);
  }
  
  @Override
  public void k(float value) {}
  
  @Override
  public void o(float value) {}
  
  /**
   * Responses with codes 200 to 299 complete the payload future with the body, which may be null.
   * Any other code completes it exceptionally with an HttpException holding the response, so
   * callers see HTTP errors and transport failures (onFailure) in the same way.
   */
  @Override
  public void onResponse(Call call, Response response)
  {
    if (response.isSuccessful())
    {
      ((CompletableFuture)this.payload).complete(response.body());
      return;
    }
    ((CompletableFuture)this.payload).completeExceptionally(new HttpException(response));
  }
  
  @Override
  public void cleanup() {}
  
  @Override
  public String toString()
  {
    // Only a description handler (mode 6) returns its collected text; other modes keep the default
    // identity string.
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
  
  /**
   * Resetting the position to 0 lets the same buffer be read again from its start; the limit is
   * left unchanged.
   */
  @Override
  public Object rewindAndGet()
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
    // Stores the exception under the key uCrop uses for crop errors.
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
  
  /**
   * Scales the wheel delta down before forwarding it, so a delta of 84 becomes 2.
   */
  @Override
  public void p(float delta)
  {
    ((UCropActivity)this.payload).m.h(delta / 42.0F);
  }
}
