/*
 * Views a four-element array as a rectangle: index 0 is lower x, 1 lower y, 2 upper x and 3 upper
 * y. Values are returned as stored, not reordered. For example, [0 0 612 792] gives a lower x of 0
 * and an upper y of 792.
 */
package app.bucketlist;

import app.tree.runtime.system.types.ArgumentError;
import pdf.sdk.core.document.objects.ArrayWrapper;
import pdf.objectstream.Boundary;

public class PdfRectangle extends ArrayWrapper implements Layer {
    /**
     * 由数组对象创建 PdfRectangle对象。
     * 
     * @param array 表示矩形的数组对象，必须包含4个元素.
     */
    public PdfRectangle(Boundary array) {
        super(array);

        // The length is checked after wrapping, and any count other than 4 throws ArgumentError.
        if (array.getCount() != 4) {
            throw new ArgumentError("Invalid array format");
        }
    }
    
    /**
     * 获取数组中矩形定义的下边缘的y坐标。
     */
	@Override
	public double getLowerY() {
        return get(1).asNumber().doubleValue();
    }

	/**
     * 获取数组中矩形定义的上边缘的y坐标。
     */
	@Override
	public double getUpperY() {
        return get(3).asNumber().doubleValue();
    }
	
	/**
     * 获取数组中矩形定义的左边缘的x坐标。
     */
	@Override
	public double getLowerX() {
        return get(0).asNumber().doubleValue();
    }

	/**
     * 获取数组中矩形定义的右边缘的x坐标。
     */
	@Override
	public double getUpperX() {
        return get(2).asNumber().doubleValue();
    }
}
