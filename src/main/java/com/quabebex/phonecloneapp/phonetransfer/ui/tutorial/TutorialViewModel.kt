/*
 * Builds the fixed tutorial content. There are four groups, each titled from string resources and
 * holding four or five steps. Each step's image URL is baseUrl plus a per-group folder and step
 * file. initData assembles the whole list at once and posts it to dataList, which TutorialActivity
 * observes to fill its adapter. Nothing is fetched here; only the step images are remote.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.tutorial

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.TutorialBean
import com.quabebex.phonecloneapp.phonetransfer.data.TutorialChildBeans

class TutorialViewModel : ViewModel() {
     /**
      * Holds the latest full list and has no value until initData runs with a non-null context.
      */
     var dataList: MutableLiveData<List<TutorialBean>> = MutableLiveData()
    // 通用图片链接前缀
    private val baseUrl = "http://oss.example/phone-clone/"
    /**
     * 初始化
     *
     * @param context 上下文
     */
    fun initData(context: Context?) {
        // A null context returns before anything is posted, so observers receive nothing and the
        // screen stays empty.
        context ?: return
        // This local list shadows the LiveData field, which is why the final post goes through
        // this.dataList.
        val dataList = mutableListOf<TutorialBean>()

        // 标题1
        val title1 = context.getString(R.string.tutorial_item_title_1)
        // Each URL is plain concatenation of the prefix and then guide-map1/step1.png, with no
        // separator added, so the prefix has to end with a slash.
        val childTitle1 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_1_1),
            "$baseUrl${"guide-map1/step1.png"}"
        )
        val childTitle2 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_1_2),
            "$baseUrl${"guide-map1/step2.png"}"
        )
        val childTitle3 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_1_3),
            "$baseUrl${"guide-map1/step3.png"}"
        )
        val childTitle4 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_1_4),
            "$baseUrl${"guide-map1/step4.png"}"
        )
        val childTitle5 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_1_5),
            "$baseUrl${"guide-map1/step5.png"}"
        )
        // Group one gets five steps; groups two to four get four, five and four, giving eighteen
        // step rows in total.
        val item1 = TutorialBean(title1, mutableListOf(childTitle1, childTitle2, childTitle3,childTitle4, childTitle5))
        // The order of these appends is the order the groups appear on screen.
        dataList.add(item1)

        // 标题2
        val title2 = context.getString(R.string.tutorial_item_title_2)
        // Names like childTitle2_1 follow a group_step pattern, and the string resource keys use
        // the same numbering.
        val childTitle2_1 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_2_1),
            "$baseUrl${"guide-map2/step1.png"}"
        )
        val childTitle2_2 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_2_2),
            "$baseUrl${"guide-map2/step2.png"}"
        )
        val childTitle2_3 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_2_3),
            "$baseUrl${"guide-map2/step3.png"}"
        )
        val childTitle2_4 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_2_4),
            "$baseUrl${"guide-map2/step4.png"}"
        )

        val item2 = TutorialBean(title2, mutableListOf(childTitle2_1, childTitle2_2, childTitle2_3, childTitle2_4))
        dataList.add(item2)

        // 标题3
        val title3 = context.getString(R.string.tutorial_item_title_3)
        val childTitle3_1 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_3_1),
            "$baseUrl${"guide-map3/step1.png"}"
        )
        val childTitle3_2 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_3_2),
            "$baseUrl${"guide-map3/step2.png"}"
        )
        val childTitle3_3 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_3_3),
            "$baseUrl${"guide-map3/step3.png"}"
        )
        val childTitle3_4 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_3_4),
            "$baseUrl${"guide-map3/step4.png"}"
        )
        val childTitle3_5 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_3_5),
            "$baseUrl${"guide-map3/step5.png"}"
        )
        // These child lists are MutableLists handed to ChildTutorialAdapter.setNewInstance on each
        // bind, so the adapter works on these same list objects.
        val item3 = TutorialBean(title3, mutableListOf(childTitle3_1, childTitle3_2, childTitle3_3, childTitle3_4, childTitle3_5))
        dataList.add(item3)

        // 标题4
        val title4 = context.getString(R.string.tutorial_item_title_4)
        val childTitle4_1 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_4_1),
            "$baseUrl${"guide-map4/step1.png"}"
        )
        val childTitle4_2 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_4_2),
            "$baseUrl${"guide-map4/step2.png"}"
        )
        val childTitle4_3 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_4_3),
            "$baseUrl${"guide-map4/step3.png"}"
        )
        val childTitle4_4 = TutorialChildBeans(
            context.getString(R.string.tutorial_item_title_level_4_4),
            "$baseUrl${"guide-map4/step4.png"}"
        )
        val item4 = TutorialBean(title4, mutableListOf(childTitle4_1, childTitle4_2, childTitle4_3, childTitle4_4))
        dataList.add(item4)

        // postValue may be called off the main thread and delivers on it; if it is posted twice
        // before delivery, observers see only the last list.
        this.dataList.postValue(dataList)
    }




}
