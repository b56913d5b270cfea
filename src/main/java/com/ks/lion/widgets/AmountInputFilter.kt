/*
 * Keeps an EditText to an amount with at most six integer digits and two decimals, below 1000000.
 * For each edit Android passes the new source and the replaced range of dest; filter then keeps
 * source, returns "" to drop it, returns other text in its place, or rewrites the whole field
 * through setTextAndSelection and returns "". Text of more than one character is checked whole
 * against mAmountPattern. A single character goes through the deletion, point or digit branch.
 * setText runs the filter again, so isSettingText lets the filter's own rewrites pass.
 */
package com.ks.lion.widgets

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText

import java.util.regex.Pattern

/**
 * @use :数字输入框过滤器，输入内容格式为：
 *          1.整数部分最大长度为6，数值须小于1000000
 *          2.内容为空时输入点号自动变成（0.）
 *          3.小数位最大长度为2，只能输入0-9和点号
 */

class AmountInputFilter(private val editText: EditText) : InputFilter {

    companion object {
        private const val INT_LENGTH = 6
        private const val POINTER_LENGTH = 2
        /**
         * Checked only in the branch where the text has no point.
         */
        private const val MAX_LENGTH = 9
        private const val MAX_VALUE = 1000000  //整数部分上限（不含）
        private const val ZERO_POINTER = "0."
        private const val ZERO="0"
        private const val POINTER="."
    }

    /**
     * The star also matches an empty source, so deletions get past this check to the delete
     * branch.
     */
    var mPattern: Pattern
    //粘贴后的内容须符合格式：整数1至6位，小数点后最多2位
    private val mAmountPattern = Pattern.compile("[0-9]{1,$INT_LENGTH}(\\.[0-9]{0,$POINTER_LENGTH})?")
    //为true时是过滤器自己改写内容（setTextAndSelection），不按粘贴检查
    private var isSettingText = false
    //只可输入数字和小数点
    init {
        mPattern = Pattern.compile("([0-9]|\\.)*")
    }

    /**
     * @param source 输入的文字，删除时为空
     * @param start  source中的起始位置
     * @param end    source中的结束位置
     * @param dest   原来的文字
     * @param dstart 被替换范围的起始位置
     * @param dend   被替换范围的结束位置
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        //获取最新的文字
        val str = source.toString()
        // newStr is the text before this edit is applied.
        val newStr = dest.toString()

        //判断输入内容是否是数字或者小数点
        val matcher = mPattern.matcher(source)
        // One bad character drops the whole source; for example, pasting "1a" inserts nothing.
        if (!matcher.matches()) {//如果不是数字，直接返回空（即不显示）
            return ""
        } else {
            //只能输入1个数字或者小数点
            if (source.length > 1) {//如果连续输入多个字符（比如复制粘贴的），结果符合格式时返回触发的字符串，否则不允许输入
                // Text longer than one character, such as a paste, is kept only when the whole
                // text it leaves fits the format; otherwise the replaced text stays as it was.
                // The filter's own rewrites through setTextAndSelection pass unchecked.
                val pastedStr = newStr.substring(0, dstart) + str + newStr.substring(dend)
                // Example: dest "12" with "3.456" pasted at the end gives "123.456", which has
                // three decimals and fails. For an insertion dest.subSequence(dstart, dend) is
                // empty, so the field stays "12".
                return if (isSettingText || mAmountPattern.matcher(pastedStr).matches()) source else dest.subSequence(dstart, dend)
            }
        }
        //============先判断是否为删除事件
        if (TextUtils.isEmpty(str)) {//为删除事件
            // Only a real removal is handled; an empty source that replaces nothing just returns
            // "" below.
            val deleteCount = dend - dstart
            if (deleteCount > 0) {
                // Removing the only character leaves the field empty.
                if (newStr.length == 1) {
                    return ""
                }
                val substring = newStr.substring(dstart, dend)
                // Deleting the point joins both sides and parses them as an int, which also drops
                // leading zeros. For example, "12.5" becomes "125" with the caret at 2, and "0.5"
                // becomes "5".
                if (POINTER == substring) {
                    val integerPart = newStr.substring(0, dstart)
                    val integer = Integer.valueOf(integerPart)
                    val replace = newStr.replace(POINTER, "")
                    if(TextUtils.isEmpty(replace)){
                        return ""
                    }
                    val toInt = Integer.valueOf(replace)
                    // A zero integer part vanishes from the joined number, so the caret position
                    // is off and it goes to the end instead.
                    if (integer == 0) {
                        setTextAndSelection("" + toInt, -1)
                    } else {
                        setTextAndSelection("" + toInt, dstart)
                    }
                } else {
                    if (newStr.length >= 2) {
                        val secondChar = newStr.substring(1, 2)
                        // Deleting the first digit of "5.25" would leave ".25"; returning ZERO
                        // puts "0" in its place, giving "0.25".
                        if (POINTER == secondChar && dstart == 0) {
                            editText.setSelection(newStr.length)
                            return ZERO
                        }
                    }
                    // The check at the top of this branch ensures newStr has at least two
                    // characters, so remaining is never empty here. Example: deleting '1' from
                    // "105" leaves "05", edit is 5.0, and 500 % 100 == 0, so the text becomes "5".
                    // From "10.5" the result is "0.5".
                    if (dstart == 0) {
                        val remaining = newStr.substring(1)
                        val remainingFirst = remaining.substring(0, 1)
                        val equals = ZERO == remainingFirst
                        val edit = java.lang.Double.valueOf(remaining)
                        //删除后首位为0
                        if (equals) {
                            if ((edit * 100).toInt() % 100 == 0) {
                                setTextAndSelection("" + edit.toInt(), -1)
                            } else {
                                setTextAndSelection("" + edit, -1)
                            }
                        } else {
                            if (edit == 0.0) {
                                setTextAndSelection(ZERO, 1)
                                return ""
                            }
                        }
                    }
                }
            }
            // For a deletion an empty result keeps the removal itself; the branches above only add
            // rewrites.
            return ""
        }
        //===============判断是否是输入点
        if (POINTER == str) {
            //判断newStr中是否已经含有点
            val pointer = newStr.length - dstart//光标后面的位数大于2则不允许输入点
            if (newStr.contains(POINTER) || dstart > INT_LENGTH||pointer>2) {//含有点号直接return，或者光标所在位数大于整数长度
                return ""
            }else{
                if (TextUtils.isEmpty(newStr)) {//为空自动补0
                    // A point typed into an empty field becomes "0.".
                    return ZERO_POINTER
                }else{
                    if(dstart==0){//输入位于首位，长度不大于2时补0，否则不允许输入
                        // Example: "5" with a point typed in front becomes "0.5".
                        if(newStr.length<=POINTER_LENGTH)
                            return ZERO_POINTER;
                        else
                            return "";
                    }
                }
            }
            return source
        }
        //处理只输入数字
        if (newStr.contains(POINTER)) {//如含有点号
            val pointer = newStr.indexOf(POINTER)
            val pointAndDecimalLength = newStr.length - pointer//点号及小数位长度
            val lastIntegerIndex = pointer-1
            // A length above 2 means the point and two decimals already exist. Example: "1.25" has
            // the point at 1 and length 3, so digits after the point are refused.
            if(pointAndDecimalLength>POINTER_LENGTH&&pointer<dstart)//如果已经出现两位小数且光标在点号后面，不允许输入
                return ""
            // lastIntegerIndex is the index of the last integer digit. The MAX_VALUE check below
            // also refuses any integer part that would reach 1000000.
            if(lastIntegerIndex>=INT_LENGTH&&pointer>dstart)//如果整数位已达上限且光标在点号前面，不允许输入
                return ""
            val sb = StringBuilder()
            val insertedStr = sb.append(newStr.substring(0, dstart)).append(str).append(newStr.substring(dstart)).toString()
            // insertedStr is the text as it would be after the insertion. Example: "100000.5" with
            // a digit added to the integer part gives 1000000.5 or more, which is refused.
            val edit= insertedStr.toDouble()
            if (edit >= MAX_VALUE) {
                return ""
            } else {
                //处理如把10输入为010.,或者0.输入为00.
                if (edit.toString().length != insertedStr.length){
                    setTextAndSelection(""+edit, dstart)
                    return ""
                }
            }
        }else{
            //处理不含小数点
            if (TextUtils.isEmpty(newStr)) {//为空直接返回输入内容
                // In an empty field any single digit is kept as typed.
                return source
            }
            // The caret is moved to the end before the character is dropped.
            if (newStr.length >= MAX_LENGTH) {//达到最大长度，直接返回空不能再添加
                editText.setSelection(newStr.length)
                return ""
            }
            val sb = StringBuilder()
            val insertedStr = sb.append(newStr.substring(0, dstart)).append(str).append(newStr.substring(dstart)).toString()
            val toInt = Integer.valueOf(insertedStr)
            // Example: typing 0 into "0" gives "00", which parses to 0, so the field stays a
            // single "0".
            if (toInt == 0) {//结果为0时只保留一个0
                setTextAndSelection(ZERO, 1)
                return ""
            } else {
                //处理如把10输入为010
                if (toInt.toString().length != insertedStr.length){
                    setTextAndSelection(""+toInt, dstart)
                    return ""
                }
            }
            // Example: "100000" plus "0" gives 1000000, which is refused, and the caret goes to
            // the end.
            if (toInt >= MAX_VALUE) {
                editText.setSelection(newStr.length)
                return ""
            }
        }
        return source
    }


    /**
     * setText applies this filter again with content as the source, so the flag is raised around
     * the call to let that pass. An index of -1, or one past the content's length, puts the caret
     * at the end.
     */
    private fun setTextAndSelection(content: String,index:Int){
        isSettingText = true
        editText.setText(content)
        isSettingText = false
        if (index <= content.length&&index!=-1) editText.setSelection(index) else editText.setSelection(content.length)
    }
}
