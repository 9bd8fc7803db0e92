/*
 * Bundles several unrelated jobs into one class: each constructor picks an integer mode and fills
 * three untyped slots, payload, auxiliary and extra, whose meaning depends on that constructor, so
 * each method works only on an instance built by the matching constructor. Image work follows
 * Glide's pattern: header parsers probe a stream or file-descriptor rewinder, the input is rewound
 * before decoding, and a drawable transcoder dispatches on the drawable's class. Native library
 * loading keeps a set of loaded names and first tries System.loadLibrary; on failure it extracts
 * the library from the app's archive into a private directory and loads it by absolute path.
 * Contact methods read and insert rows through the contacts provider, request the needed
 * permissions with XXPermissions, and hand results to a callback.
 */
package app.transfer;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.Mask;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission;
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo;
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean;

import archive.ZipEntryRef;

import common.LibraryLoader;

import engine.ButtonClickListener;
import engine.KeyRegistry;

import app.experiment.AppUtils;
import app.experiment.ServiceHolder;

import files.FileOpenHelper;

import filter.NameFilter;

import host.HostController;

import org.extra.relinker.MissingLibraryException;

import app.permission.PermissionCallback;

import result.PermissionResultCallback;

import source.SourceConfig;

import transfer.ContactsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class TransferTask implements ResourceTranscoder, PermissionCallback
{
    /**
     * Tag set by each constructor; decodeBitmap and readImageType treat 7 as stream input and
     * every other value as file-descriptor input (mode 8), casting the slots accordingly.
     */
    public int mode;
    /**
     * Holds a different type per mode: a HashSet of loaded library names in mode 5, a Context in
     * mode 4, an InputStreamRewinder in mode 7, an ArrayPool in mode 8, a HostController in mode
     * 10; each method's cast assumes the matching constructor.
     */
    public Object payload;
    /**
     * Holds a LibraryLoader in mode 5, the ArrayPool in mode 7, the parser list in mode 8, the
     * wantedIps list in mode 10 and a callback or null in mode 4.
     */
    public Object auxiliary;
    /**
     * Holds a FileOpenHelper in mode 5, the parser list in mode 7, a ParcelFileDescriptorRewinder
     * in mode 8, a Runnable in mode 10 and the mask list in mode 6.
     */
    public Object extra;
    public Object style;
    public Object variant;

    private final void noop()
    {
    }

    /**
     * Calling getClass on the cast payload throws if it is null or not a HostController, so the
     * check happens before the Runnable in extra runs; both slots come from the mode 10
     * constructor.
     */
    @Override
    public void onFinish()
    {
        ((HostController)this.payload).getClass();
        ((Runnable)this.extra).run();
    }

    /**
     * Needs a BitmapPool in payload, a bitmap transcoder in auxiliary and a GIF transcoder in
     * extra, which among the shown constructors only the general four-argument one can supply.
     */
    @Override
    public Resource transcode(Resource resource, Options handler) {
        Drawable  drawable;
        ResourceTranscoder bitmapTranscoder;
        drawable = ((Drawable) resource.get());
        if (drawable instanceof BitmapDrawable) {
            bitmapTranscoder = (ResourceTranscoder) auxiliary;
        }
        else {
            // GIFs are passed through unchanged to the extra transcoder; any other drawable class
            // yields null.
            if (drawable instanceof GifDrawable)  {
                return ((ResourceTranscoder) extra).transcode(resource, handler);
            }

            return null;
        }

        // The drawable's bitmap is rewrapped as a pooled BitmapResource so the bitmap transcoder
        // receives a Resource of the type it expects.
        return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), (BitmapPool) this.payload), handler);
    }

    /**
     * Both permission outcomes only check that payload is a non-null HostController; no other
     * state changes on either.
     */
    @Override
    public void onPermissionGranted() {
        ((HostController) this.payload).getClass();
    }

    @Override
    public void onPermissionDenied() {
        ((HostController) this.payload).getClass();
    }

    /**
     * Formats with Locale.US so numbers in the message do not follow the device locale; a pattern
     * that does not match its arguments throws from String.format.
     */
    public static void log(String formatting, Object... args)
    {
        String.format(Locale.US, formatting, args);
    }

    public TransferTask(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 8: a null pool or parser list fails at once through Preconditions; the descriptor is
     * wrapped so it can be rewound to its start before each read.
     */
    public TransferTask(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool bufferPool) {
        this.mode = 8;
        Preconditions.checkNotNull(bufferPool, "Argument must not be null");
        this.payload = bufferPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.auxiliary = parsers;
        this.extra = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Mode 11 keeps a SourceConfig and two lists; no method here reads them.
     */
    public TransferTask(SourceConfig config, List firstList, List secondList) {
        this.mode = 11;
        this.extra = secondList;
        this.mode = 11;
        this.auxiliary = config;
        this.payload = firstList;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is
     * erased, so the compiler accepts the throw while the original exception propagates unchanged,
     * and the RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the path of the extracted copy: the app-private "lib" directory from Context.getDir,
     * created on demand, plus the name LibraryLoader derives from the library name; the file need
     * not exist yet.
     */
    public File getLibraryFile(Context context, String libraryName) {
        LibraryLoader loader = (LibraryLoader)this.auxiliary;
        loader.getClass();
        String fileName = LibraryLoader.toFileName(libraryName);
        return new File(context.getDir("lib", 0), fileName);
    }

    /**
     * Needs the mode 5 slots. Tries the system loader first, falls back to extracting the library
     * from the app archive into the private directory, then loads it by absolute path.
     */
    public void loadNativeLibrary(Context context, String libraryName) {
        try {
            LibraryLoader loader = (LibraryLoader)this.auxiliary;
            HashSet loadedLibraries = (HashSet)this.payload;
            // A name already in the set is skipped, so repeated calls on one instance load each
            // library once; the set is per instance, not global.
            if (loadedLibraries.contains(libraryName)) {
                log("%s already loaded previously!", libraryName);
            } else {
                File libraryFile;
                try {
                    loader.getClass();
                    // On success the name is recorded and the method returns without touching the
                    // private directory.
                    System.loadLibrary(libraryName);
                    loadedLibraries.add(libraryName);
                    log("%s (%s) was loaded normally!", libraryName, null);
                    return;
                } catch (UnsatisfiedLinkError linkError) {
                    log("Loading the library normally failed: %s", Log.getStackTraceString(linkError));
                    log("%s (%s) was not loaded normally, re-linking...", libraryName, null);
                    // Extraction happens only when no private copy exists; an existing file is
                    // loaded as is, with no check of its contents.
                    libraryFile = this.getLibraryFile(context, libraryName);
                    if (!libraryFile.exists()) {
                        File libDir = context.getDir("lib", 0);
                        File expectedFile = this.getLibraryFile(context, libraryName);
                        loader.getClass();
                        String filePrefix = LibraryLoader.toFileName(libraryName);
                        NameFilter nameFilter = new NameFilter(filePrefix);
                        // listFiles returns null when the directory cannot be listed, hence the
                        // guard below.
                        File[] existingFiles = libDir.listFiles(nameFilter);
                        // Remove stale copies of the library other than the expected file
                        if (existingFiles != null) {
                            File[] candidates = existingFiles;
                            int candidateCount = existingFiles.length;

                            for(int index = 0; index < candidateCount; ++index) {
                                File candidate = candidates[index];
                                String candidatePath = candidate.getAbsolutePath();
                                String expectedPath = expectedFile.getAbsolutePath();
                                // The expected file is kept; other names the filter accepts are
                                // deleted, and a SecurityException on one file is printed and the
                                // rest still processed.
                                if (!candidatePath.equals(expectedPath)) {
                                    try {
                                        candidate.delete();
                                    } catch (SecurityException securityError) {
                                        securityError.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Uses Build.SUPPORTED_ABIS when non-empty; otherwise CPU_ABI, followed by
                        // CPU_ABI2 only when that is non-null and non-empty. Example: empty
                        // SUPPORTED_ABIS, CPU_ABI "armeabi-v7a", CPU_ABI2 "" gives
                        // {"armeabi-v7a"}.
                        String[] supportedAbis = Build.SUPPORTED_ABIS;
                        int abiCount = supportedAbis.length;
                        String secondaryAbi;
                        String[] abis;
                        boolean hasSecondaryAbi;
                        FileOpenHelper helper;
                        if (abiCount > 0) {
                            abis = Build.SUPPORTED_ABIS;
                        } else {
                            secondaryAbi = Build.CPU_ABI2;
                            if (secondaryAbi != null) {
                                abiCount = secondaryAbi.length();
                                if (abiCount != 0) {
                                    hasSecondaryAbi = true;
                                } else {
                                    hasSecondaryAbi = false;
                                }
                            } else {
                                hasSecondaryAbi = false;
                            }

                            if (hasSecondaryAbi) {
                                secondaryAbi = Build.CPU_ABI2;
                                String primaryAbi = Build.CPU_ABI;
                                String[] bothAbis = new String[]{primaryAbi, secondaryAbi};
                                abis = bothAbis;
                            } else {
                                String primaryAbi = Build.CPU_ABI;
                                String[] singleAbi = new String[]{primaryAbi};
                                abis = singleAbi;
                            }
                        }

                        String fileName = LibraryLoader.toFileName(libraryName);
                        helper = (FileOpenHelper)this.extra;
                        helper.getClass();

                        ZipEntryRef entryRef = null;
                        try {
                            // The lookup receives the ABI list, the file name and this instance; a
                            // null result means no matching archive entry and becomes
                            // MissingLibraryException.
                            entryRef = FileOpenHelper.findLibraryEntry(context, abis, fileName, this);
                            if (entryRef == null) {
                                throw new MissingLibraryException(fileName);
                            }

                            ZipFile zipFile = (ZipFile)entryRef.zipFile;
                            // Up to five extraction attempts; an attempt that fails with an I/O error
                            // or writes an incomplete file is retried
                            for (int attempt = 0; attempt < 5; ++attempt) {
                                log("Found %s! Extracting...", fileName);
                                try {
                                    // Creates the target if missing; a failed or throwing creation
                                    // skips straight to the next attempt.
                                    if (!libraryFile.exists() && !libraryFile.createNewFile()) {
                                        continue;
                                    }
                                } catch (IOException createError) {
                                    continue;
                                }

                                InputStream input = null;
                                FileOutputStream output = null;
                                try {
                                    input = zipFile.getInputStream((ZipEntry)entryRef.entry);
                                    // Opening the output truncates the file, so a retry overwrites
                                    // any partial copy left by an earlier attempt.
                                    output = new FileOutputStream(libraryFile);
                                    byte[] buffer = new byte[4096];
                                    long written = 0L;
                                    int read;
                                    while ((read = input.read(buffer)) != -1) {
                                        output.write(buffer, 0, read);
                                        written += (long)read;
                                    }
                                    output.flush();
                                    // Syncing forces the bytes to storage before the size check.
                                    // The count must equal the file length: three full 4096-byte
                                    // reads plus one of 1000 give 13288, and the file must report
                                    // 13288 bytes or the attempt is retried.
                                    output.getFD().sync();
                                    if (written != libraryFile.length()) {
                                        continue;
                                    }
                                } catch (IOException copyError) {
                                    continue;
                                } finally {
                                    // The finally block closes both streams on every path,
                                    // including the continue statements inside the try.
                                    FileOpenHelper.closeQuietly(input);
                                    FileOpenHelper.closeQuietly(output);
                                }

                                // After a complete copy the file is made readable and executable
                                // by everyone and writable by the owner only, then the loop ends.
                                libraryFile.setReadable(true, false);
                                libraryFile.setExecutable(true, false);
                                libraryFile.setWritable(true);
                                break;
                            }
                        } catch (Throwable extractError) {
                            // Any failure during lookup or extraction closes the archive if one
                            // was found, then rethrows; on the normal path the archive is closed
                            // after the loop.
                            if (entryRef != null) {
                                try {
                                    ((ZipFile)entryRef.zipFile).close();
                                } catch (IOException closeError) {
                                }
                            }
                            throw extractError;
                        }

                        try {
                            ((ZipFile)entryRef.zipFile).close();
                        } catch (IOException closeError) {
                        }
                    }
                }

                // Records the name after loading so later calls take the already-loaded branch.
                String libraryPath = libraryFile.getAbsolutePath();
                loader.getClass();
                System.load(libraryPath);
                loadedLibraries.add(libraryName);
                log("%s (%s) was re-linked!", libraryName, null);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, including an UnsatisfiedLinkError from System.load,
            // reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 7 decodes from the rewound stream; any other mode decodes from the rewound descriptor
     * in extra. Rewinding first means decoding starts at byte zero even after readImageType
     * consumed header bytes.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options  options) throws IOException {
        switch (this.mode) {
            case 7: {
                InputStream candidateResource = ((InputStreamRewinder)this.payload).rewindAndGet();
                return BitmapFactory.decodeStream(candidateResource, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder)this.extra).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    /**
     * Needs a Context in payload. An empty raw contact is inserted first because the name and
     * phone rows must carry its id; the phone row is stored as TYPE_MOBILE.
     */
    public void insertContact(String givenName, String familyName, String phone) {
        Context context = (Context) this.payload;
        Uri rawContactUri = null;
        try {
            // Insert raw contact
            ContentValues values = new ContentValues();
            rawContactUri = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
            long rawContactId = ContentUris.parseId(rawContactUri);

            // Add name
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, givenName);
            values.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, familyName);
            // A null URI from the provider becomes an exception so the rollback below runs.
            if (context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values) == null) {
                throw new IllegalStateException("Name row not inserted");
            }

            // Add phone number
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            if (context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values) == null) {
                throw new IllegalStateException("Phone row not inserted");
            }

        } catch (Exception e) {
            // Failures are caught and printed, never thrown, so the caller gets no signal; the raw
            // contact is deleted to remove a half-built contact, and if its own insert failed
            // there is nothing to delete.
            e.getMessage();
            e.printStackTrace();
            if (rawContactUri != null) {
                try {
                    context.getContentResolver().delete(rawContactUri, null, null);
                } catch (Exception deleteError) {
                    deleteError.printStackTrace();
                }
            }
        }
    }

    /**
     * N contacts cost 1 + 2N provider queries: one for all ids and display names, then one phone
     * and one email query per contact id. Only the first phone and first email row are kept, and a
     * null cursor gives an empty list.
     */
    public ArrayList<ContactInfo> loadContacts() {
        Context context = (Context) this.payload;
        ContentResolver cr = context.getContentResolver();
        ArrayList<ContactInfo> contactList = new ArrayList<>();

        String[] projection = {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME
        };

        Cursor cursor = cr.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                null,
                null,
                null
        );

        if (cursor == null) {
            return contactList;
        }

        try {
            while (cursor.moveToNext()) {
                // Column indexes 0 and 1 follow the order of the projection above.
                String id = cursor.getString(0);
                String name = cursor.getString(1);

                ContactInfo contactInfo = new ContactInfo();

                //Name
                if (!TextUtils.isEmpty(name)) {
                    contactInfo.setName(name);
                }

                //Phone
                Cursor phoneCursor = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{id},
                        null
                );

                // Each per-contact cursor is closed in finally, so an exception while reading it
                // does not leave it open.
                if (phoneCursor != null) {
                    try {
                        if (phoneCursor.moveToFirst()) {
                            String number = phoneCursor.getString(0);
                            contactInfo.setPhone(number);
                        }
                    } finally {
                        phoneCursor.close();
                    }
                }

                //Email
                Cursor emailCursor = cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS},
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                        new String[]{id},
                        null
                );

                if (emailCursor != null) {
                    try {
                        if (emailCursor.moveToFirst()) {
                            String email = emailCursor.getString(0);
                            contactInfo.setEmail(email);
                        }
                    } finally {
                        emailCursor.close();
                    }
                }
                contactInfo.toString();
                contactList.add(contactInfo);
            }
        } catch (Exception e) {
            // An exception ends the scan early, but the contacts collected so far are still
            // returned and the main cursor is closed.
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        contactList.size();
        return contactList;
    }

    /**
     * Builds a one-element list pointing at a fixed text file under the external storage root and
     * passes it with the contacts to the ContactsCallback in auxiliary. No file is written here,
     * and the Context constructor sets auxiliary to null, so such an instance makes no call.
     */
    public void sendPhoneNumberFile(ArrayList<ContactInfo> contactList)
    {
        MyFileBean fileBean = new MyFileBean();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MySocket/Files/" + "phonenumber.txt";
        fileBean.setFilePath(path);

        ArrayList<MyFileBean> files = new ArrayList<>();
        files.add(fileBean);

        ContactsCallback vm = ((ContactsCallback) this.auxiliary);
        if (vm != null) {
            vm.onContactsLoaded(files, contactList);
        }
    }

    public void requestContactPermissions() {
        IPermission[] newestPermission;
        // From API 33 only READ_CONTACTS is requested; below that, external storage read and write
        // are added to the same request.
        if (Build.VERSION.SDK_INT >= 33) {
            newestPermission = new IPermission[]{new StandardDangerousPermission("android.permission.READ_CONTACTS", null, 23)};
        } else {
            newestPermission = new IPermission[]{new StandardDangerousPermission("android.permission.READ_CONTACTS", null, 23), new WriteExternalStoragePermission(), new ReadExternalStoragePermission()};
        }
        // payload must be a FragmentActivity, not just any Context, or this cast throws.
        FragmentActivity fragmentActivity = (FragmentActivity) ((Context) this.payload);
        XXPermissions permissionRequest = XXPermissions.with(fragmentActivity);
        List<IPermission> listOf = AppUtils.listOf(newestPermission);
        if (!listOf.isEmpty()) {
            // Each permission is added in order before the single request call that delivers the
            // outcome to the ServiceHolder.
            for (int i = 0; i < listOf.size(); i++) {
                permissionRequest.permission(listOf.get(i));
            }
        }
        permissionRequest.request(new ServiceHolder(this,4));
    }

    public ImageHeaderParser.ImageType readImageType() throws IOException {
        switch (this.mode) {
            case 7: {
                InputStream candidateResource = ((InputStreamRewinder)this.payload).rewindAndGet();
                // In mode 7 Glide's utility runs the parser list (extra) over the rewound stream,
                // using the pool in auxiliary.
                return ImageHeaderParserUtils.getType((ArrayList)this.extra, candidateResource, (ArrayPool)this.auxiliary);
            }
            default: {
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)this.extra;
                ArrayPool bufferPool = (ArrayPool)this.payload;
                ArrayList arrayList = (ArrayList)this.auxiliary;
                int size = arrayList.size();
                int index = 0;
                // Try each parser in turn until one recognises the type
                while (index < size) {
                    ImageHeaderParser parser = (ImageHeaderParser)arrayList.get(index);
                    RecyclableBufferedInputStream candidateResource = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        // Each parser gets a fresh buffered stream over the rewound descriptor,
                        // with buffers taken from the pool, so every parser reads from byte zero.
                        candidateResource = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                        imageType = parser.getType(candidateResource);
                    } catch (Throwable th) {
                        if (candidateResource != null) {
                            try {
                                candidateResource.close();
                            } catch (IOException e2) {
                            }
                        }
                        // Rewinding after each attempt, also before rethrowing a failure, leaves
                        // the descriptor at its start for the next parser or a later decodeBitmap.
                        rewinder.rewindAndGet();
                        throw th;
                    }
                    try {
                        candidateResource.close();
                    } catch (IOException e) {
                    }
                    rewinder.rewindAndGet();
                    // The first recognised type wins; an empty parser list or all parsers
                    // answering UNKNOWN gives UNKNOWN.
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                    index++;
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Stores the caller's mode and the three slot values unchanged, with no type checks; transcode
     * relies on this form for its pool and two transcoders.
     */
    public TransferTask(Object context, int i, Object handshakes, Object blocks) {
        this.mode = i;
        this.payload = context;
        this.auxiliary = handshakes;
        this.extra = blocks;
    }

    /**
     * Mode 5 prepares what loadNativeLibrary and getLibraryFile read: an empty set of loaded
     * names, the loader and the file helper.
     */
    public TransferTask() {
        this.mode = 5;
        LibraryLoader loader = new LibraryLoader(13);
        FileOpenHelper helper = new FileOpenHelper(12);
        HashSet loadedLibraries = new HashSet();
        this.payload = loadedLibraries;
        this.auxiliary = loader;
        this.extra = helper;
    }

    /**
     * Mode 6: for each mask it builds a shape keyframe animation from the mask path and an
     * animation from the mask opacity, kept in payload and auxiliary at the mask's index in extra;
     * both lists are presized to the mask count, and an empty mask list gives two empty lists.
     */
    public TransferTask(List masks) {
        this.mode = 6;
        this.extra = masks;
        ArrayList shapeAnimations = new ArrayList(masks.size());
        this.payload = shapeAnimations;
        ArrayList valueAnimations = new ArrayList(masks.size());
        this.auxiliary = valueAnimations;

        for(int index = 0; index < masks.size(); ++index) {
            ArrayList animations = (ArrayList)this.payload;
            AnimatableShapeValue shapeValue = ((Mask)masks.get(index)).getMaskPath();
            ShapeKeyframeAnimation shapeAnimation = new ShapeKeyframeAnimation((List)shapeValue.getKeyframes());
            animations.add(shapeAnimation);
            ArrayList values = (ArrayList)this.auxiliary;
            AnimatableIntegerValue intValue = ((Mask)masks.get(index)).getOpacity();
            Object animation = intValue.createAnimation();
            values.add(animation);
        }

    }

    /**
     * Mode 7 checks the pool and parser list for null, then wraps the stream with the same pool so
     * it can be rewound between header probing and decoding.
     */
    public TransferTask(ArrayPool arrayPool, InputStream inputStream, ArrayList arrayList) {
        this.mode = 7;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.auxiliary = arrayPool;
        Preconditions.checkNotNull(arrayList, "Argument must not be null");
        this.extra = arrayList;
        this.payload = new InputStreamRewinder(inputStream, arrayPool);
    }

    /**
     * Mode 4 serves the contact methods; auxiliary is set to null, so sendPhoneNumberFile skips
     * its callback.
     */
    public TransferTask(Context context) {
        this.mode = 4;
        this.auxiliary = null;
        this.payload = context;
    }

    /**
     * Mode 10 keeps the controller, the wanted list and the Runnable that onFinish runs; the
     * target Activity is not stored.
     */
    public TransferTask(HostController controller, Activity target, List wantedIps, Runnable callback) {
        this.mode = 10;
        this.payload = controller;
        this.auxiliary = wantedIps;
        this.extra = callback;
    }

    /**
     * Mode 3 stores the three arguments in extra, auxiliary and payload; no method here reads
     * them.
     */
    public TransferTask(ButtonClickListener  usernameField, PermissionResultCallback handshake, KeyRegistry keys)
    {
        this.mode = 3;
        this.extra = usernameField;
        this.auxiliary = handshake;
        this.payload = keys;
    }
}
