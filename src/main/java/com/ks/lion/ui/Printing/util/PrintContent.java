/*
 * Builds byte command buffers for a label printer through LabelCommand, plus two Android view
 * helpers. Each builder method makes its own LabelCommand, appends commands in the order the
 * printer must run them (setup such as size, gap, direction and reference, then a buffer clear,
 * then drawing, then print and sound), and returns getCommand(); no state is shared between calls.
 * convertViewToBitmap renders a View off screen, for example a TableLayout filled with rows from
 * createTableRow, and its Bitmap is the type printViewPhoto turns into an image-only command.
 */
package com.ks.lion.ui.Printing.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.ks.common.utils.ContextUtil;
import com.ks.lion.R;

import java.util.Vector;

public class PrintContent {

    /**
     * Sample label with three text lines, a resource image, a QR code and a barcode, placed down
     * the label at y 0, 32, 60, 80, 380 and 500 so they do not overlap, then one print, a beep and
     * a cash drawer command.
     */
    public static Vector<Byte> getLabel(){
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(60, 75); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL); // 设置打印方向
        // Only this builder adds the status query and the density setting;
        // getNewCommandToPrintQrcode skips both, and printViewPhoto adds no setup at all.
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0); // 设置原点坐标
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4); // 设置打印浓度
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        // The clear comes after setup and before any drawing, because items drawn before it would
        // be wiped from the buffer.
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(10, 0, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "欢迎使用Printer");
        // 绘制繁体中文
        tsc.addUnicodeText(10,32,  LabelCommand.FONTTYPE.TRADITIONAL_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "BIG5碼繁體中文字元", "BIG5");

        tsc.addUnicodeText(10,60,  LabelCommand.FONTTYPE.KOREAN, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "Korean 지아보 하성", "EUC_KR");

        // The context comes from ContextUtil rather than a parameter, so this method depends on
        // that context being available when it is called.
        Resources res=ContextUtil.getContext().getResources();
        // decodeResource returns null when the drawable cannot be decoded, and that null is passed
        // straight to addBitmap.
        Bitmap image= BitmapFactory.decodeResource(res, R.drawable.gprinter);
        tsc.addBitmap(10, 80, LabelCommand.BITMAP_MODE.OVERWRITE, 300, image);
        // 绘制二维码
        tsc.addQRCode(10, 380, LabelCommand.EEC.LEVEL_L, 5, LabelCommand.ROTATION.ROTATION_0, " www.smarnet.cc");

        // 绘制条形码
        tsc.add1DBarcode(10, 500, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, "SMARNET");
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        // Added after print and sound, so it is the last command in the returned bytes.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // getCommand returns every added command as bytes, in the order the add calls were made.
        return tsc.getCommand();

    }


    /**
     * 打印照片
     */
    public static Vector<Byte> printViewPhoto(Bitmap mBitmap){
        LabelCommand tsc = new LabelCommand();
        // Places the bitmap at the origin with the value 576; no size, clear or print command is
        // added, so the result holds only the image data.
        tsc.addZLibNoTrembleBitmapheight(0,0,576,mBitmap);
        return tsc.getCommand();
    }



    /**
     * 把一个View对象转换成bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Both specs are UNSPECIFIED, so the view takes its own content size with no parent limit;
        // a view that was never attached has no size until this measure and the layout below run.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The cache needs the size set by layout; if measuring gave zero width or height there is
        // nothing to draw, and getDrawingCache can return null.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Builds one table row of three black size-30 text cells: leftText, then midValue and
     * rightValue as decimal text. For example, ("Box", 3, 12) shows Box, 3 and 12.
     */
    public static TableRow createTableRow(Context ctx, String leftText, int midValue, int rightValue) {
        TableRow row = new TableRow(ctx);
        // The row takes TableLayout params because its parent is expected to be a TableLayout,
        // while each cell below takes TableRow params because its parent is the row.
        TableLayout.LayoutParams rlp = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(rlp);

        TextView left = new TextView(ctx);
        TableRow.LayoutParams llp = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        left.setLayoutParams(llp);
        left.setText(leftText);
        left.setTextColor(Color.BLACK);
        // The one-argument setTextSize reads 30 as scaled pixels, so the text grows with the
        // user's font setting.
        left.setTextSize(30);
        row.addView(left);

        TextView mid = new TextView(ctx);
        TableRow.LayoutParams mlp = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        mid.setLayoutParams(mlp);
        // Appending an empty string turns the int into decimal text; for example, -7 becomes "-7".
        mid.setText(midValue + "");
        mid.setTextColor(Color.BLACK);
        mid.setTextSize(30);
        row.addView(mid);

        TextView right = new TextView(ctx);
        TableRow.LayoutParams blp = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        right.setLayoutParams(blp);
        right.setText(rightValue + "");
        right.setTextColor(Color.BLACK);
        right.setTextSize(30);
        row.addView(right);

        return row;
    }

    /**
     * 打印二维码
     */
        public static Vector<Byte> getNewCommandToPrintQrcode(){
            // Data Matrix sample on an 80 by 80 label, using the same setup as getLabel apart from
            // density and the status query.
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(80, 80); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addReference(0, 0);// 设置原点坐标
            tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
            tsc.addCls();// 清除打印缓冲区


            //不同参数的DMATRIX
            tsc.addDMATRIX(10, 10, 400, 400, LabelCommand.ROTATION.ROTATION_90,"DMATRIX EXAMPLE 1");

            // The second and third codes sit at x 110 and 210 on the same y of 10, using the
            // overload without rotation and the one with an extra value 6.
            tsc.addDMATRIX(110,10,200,200,"DMATRIX EXAMPLE 1");

            tsc.addDMATRIX(210, 10, 400, 400, 6, "DMATRIX EXAMPLE 2");

            // The fourth drops to y 200 and uses the overload that takes 126 and 6 before its long
            // payload string.
            tsc.addDMATRIX(10, 200, 100, 100, 126, 6, "~1010465011125193621Gsz9YC24xBbQD~12406404~191ffd0~192Ypg+oU9uLHdR9J5ms0UlqzSPEW7wYQbknUrwOehbz+s+a+Nfxk8JlwVhgItknQEZyfG4Al26Rs/Ncj60ubNCWg==");

            // 打印标签
            tsc.addPrint(1, 1);
            // 打印标签后 蜂鸣器响
            tsc.addSound(2, 100);
            return tsc.getCommand();
        }




}
