/*
 * Walks through sending feedback. The test picks a type from the list, meets the empty-text check,
 * fills the text and contact fields, then manages a photo grid that holds at most three photos
 * plus a trailing add tile. The photos that remain are uploaded first, and their keys go into one
 * feedback request. The test then opens the user's feedback list from the types page and finds the
 * new entry there.
 */
package com.raldeza.voice.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldeza.voice.R
import com.raldeza.voice.ui.settings.FeedbackActivity
import com.raldeza.voice.ui.settings.FeedbackActivity2
import com.raldeza.voice.ui.settings.FeedbackList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackTest : SettingsBase() {

    @Test
    fun feedbackOfAChosenTypeWithUpToThreePhotosIsSentAndListed() {
        val phone = "13800700041"
        openSettings(phone)
        row("问题反馈")
        val types = next(FeedbackActivity::class.java)
        waitUntil("types") { screen().contains("产品建议") }
        assertTrue(screen(), screen().contains("功能异常") && screen().contains("希望增加或改进的功能"))
        // The clickable row is the label's sibling with id item, so the test climbs to the label's
        // parent to find it.
        click((view("产品建议").parent as View).findViewById<View>(R.id.item))
        val page = next(FeedbackActivity2::class.java)
        assertTrue(screen(), screen().contains("产品建议"))
        click(page.findViewById<View>(R.id.tv_submit))
        waitUntil("text required") { lastToast == "请输入您的反馈意见" }
        type(page.findViewById(R.id.et_input), "希望增加夜间模式")
        type(page.findViewById(R.id.et_name), phone)

        // The grid ends with an add tile until three photos are chosen; a photo's cross removes it.
        val grid = page.findViewById<RecyclerView>(R.id.rv)
        // An empty grid holds only the add tile.
        assertEquals(1, grid.adapter!!.itemCount)
        openGallery(grid.getChildAt(0))
        pick(picture("a.png"), picture("b.png"), picture("c.png"))
        // With three photos the add tile is gone: three items, not four.
        assertEquals(3, grid.adapter!!.itemCount)
        waitUntil("photos shown") { grid.childCount == 3 }
        // Removes the second photo (b.png), which leaves two photos and brings the add tile back
        // at position 2 with view type 1.
        click(grid.getChildAt(1).findViewById<View>(R.id.iv_del))
        waitUntil("add tile back") { grid.adapter!!.itemCount == 3 && grid.adapter!!.getItemViewType(2) == 1 }

        click(page.findViewById<View>(R.id.tv_submit))
        waitUntil("sent") { lastToast == "您的反馈意见已提交" }
        // Only the two remaining photos are uploaded, each with oss_type "11".
        assertEquals(listOf("11", "11"), mine(phone, "oss-api/upload").map { it["oss_type"].asString })
        val sent = mine(phone, "notice-api/api/v1/message/feedback").single()
        assertEquals("希望增加夜间模式", sent["advice"].asString)
        // The chosen type is sent as "2", and the contact field as phone.
        assertEquals("2", sent["type"].asString)
        assertEquals(phone, sent["phone"].asString)
        assertEquals(2, sent["img_info"].asJsonArray.size())
        // The page closes on a delay, so a second of main-looper time must pass before it is
        // finishing.
        pass(1000)
        assertTrue(page.isFinishing)

        // The types page is still open underneath, and its submit button opens the user's feedback
        // list.
        click(types.findViewById<View>(R.id.tv_submit))
        next(FeedbackList::class.java)
        waitUntil("my feedback") { screen().contains("希望增加夜间模式") && screen().contains("产品建议") }
    }
}
