/*
 * Tests TransferTask against a fake contacts provider registered under the contacts authority: one
 * test reads contacts after the read permission is granted, the other inserts one. ContactsTables
 * keeps contacts as id and name pairs and the data table as ContentValues rows. Its query filters
 * data rows by MIME type and raw contact id, and its insert numbers raw contacts and data rows
 * from 1. JUnit builds a new test instance per test, so each test gets fresh tables.
 */
package app.transfer

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import transfer.ContactsCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TransferTaskTest {

    /** The contacts provider's tables that TransferTask reads and writes, kept as rows. */
    class ContactsTables : ContentProvider() {
        /**
         * Id and display name pairs, returned in insertion order; each becomes a row of exactly
         * these two values, so a projection of another width would make MatrixCursor reject the
         * row.
         */
        val contacts = mutableListOf<Pair<Long, String>>()
        val data = mutableListOf<ContentValues>()
        /**
         * Last raw contact id handed out; it starts at 0, so the first insert returns id 1.
         */
        var rawContacts = 0L

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri == ContactsContract.Contacts.CONTENT_URI) {
                contacts.forEach { cursor.addRow(arrayOf(it.first.toString(), it.second)) }
                return cursor
            }
            // Every URI other than Contacts is taken as a data query: the Phone URI selects phone
            // rows, and any other URI selects email rows.
            val mime = if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE else ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            // The raw contact id is compared as a string with the first selection argument, so the
            // caller must pass that id first, and the "1" stored below matches it. Each projected
            // column is read from the row by name, giving null where the row lacks it.
            data.filter { it.getAsString(ContactsContract.Data.MIMETYPE) == mime && it.getAsString(ContactsContract.Data.RAW_CONTACT_ID) == args!![0] }
                .forEach { row -> cursor.addRow(projection!!.map { row.getAsString(it) }) }
            return cursor
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            if (uri == ContactsContract.RawContacts.CONTENT_URI) {
                // Raw contact inserts store nothing and only advance the counter; the returned URI
                // ends in the new id, for example 1 on the first insert.
                return ContentUris.withAppendedId(uri, ++rawContacts)
            }
            // Stores a copy, so the caller changing its ContentValues afterwards does not alter
            // the stored row.
            data.add(ContentValues(values))
            // A data row's id is its 1-based position in the list.
            return ContentUris.withAppendedId(uri, data.size.toLong())
        }

        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Created under ContactsContract.AUTHORITY so that resolver calls to contact URIs in these
     * tests reach these tables.
     */
    private val tables = Robolectric.buildContentProvider(ContactsTables::class.java).create(ContactsContract.AUTHORITY).get()

    @Test
    fun grantedRequestReadsContactsIntoTheCallback() {
        // One contact with id 1; the phone and email rows below carry raw contact id "1", so the
        // data queries by that id find them.
        tables.contacts.add(1L to "Li Wei")
        tables.data.add(ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, "1")
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Phone.NUMBER, "5550100")
        })
        tables.data.add(ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, "1")
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Email.ADDRESS, "li@example.com")
        })
        // Granted beforehand, so the request below runs in the granted case.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Lets the test wait up to five seconds for the callback, whichever thread it arrives on.
        val read = CountDownLatch(1)
        var files: List<MyFileBean> = emptyList()
        var contacts: List<ContactInfo> = emptyList()
        val task = TransferTask(activity)
        task.auxiliary = ContactsCallback { fileList, contactList ->
            files = fileList
            contacts = contactList
            read.countDown()
        }
        task.requestContactPermissions()

        assertTrue(read.await(5, TimeUnit.SECONDS))
        // Exactly one contact is expected, with its name, number and address joined from the
        // contacts table and the two data rows.
        assertEquals(listOf(Triple("Li Wei", "5550100", "li@example.com")), contacts.map { Triple(it.name, it.phone, it.email) })
        // single() throws unless the list holds exactly one file; that file's path must end in the
        // phone-number text file under MySocket/Files.
        assertTrue(files.single().filePath!!.endsWith("/MySocket/Files/phonenumber.txt"))
    }

    @Test
    fun insertedContactIsARawContactWithNameAndMobileRows() {
        TransferTask(RuntimeEnvironment.getApplication()).insertContact("Wei", "Li", "5550100")

        // Pairs each stored data row with its MIME type; raw contact inserts add no row, so these
        // are exactly the data rows written.
        val rows = tables.data.map { it.getAsString(ContactsContract.Data.MIMETYPE) to it }
        // A structured-name row first, then a phone row, and nothing else.
        assertEquals(
            listOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
            rows.map { it.first })
        // Both rows point at the raw contact just created, whose id is the counter's value, 1 in
        // this test.
        assertTrue(rows.all { it.second.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) == tables.rawContacts })
        val name = rows[0].second
        // The first argument lands as the given name and the second as the family name.
        assertEquals("Wei" to "Li", name.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME) to name.getAsString(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
        val phone = rows[1].second
        // The number is stored as given and typed as mobile.
        assertEquals("5550100" to ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
            phone.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER) to phone.getAsInteger(ContactsContract.CommonDataKinds.Phone.TYPE))
    }
}
