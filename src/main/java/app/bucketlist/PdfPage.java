/*
 * Wraps a page-tree node whose object is a page dictionary, and reads or edits that dictionary's
 * entries. Rotate, CropBox, MediaBox and Resources are looked up in the page's own dictionary
 * first, then in ancestor nodes through findInheritedEntry. MediaBox, CropBox and Resources are
 * cached after the first successful read, and setSize refreshes the MediaBox cache. Call
 * clearCache after changing the dictionary by other means. Two getters also write: getMediaBox
 * stores a default size and getResources stores an empty resources dictionary when nothing is
 * found.
 */
package app.bucketlist;

import pdf.sdk.core.common.factory.PdfParserFactory;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import pdf.sdk.core.common.lang.util.Casts;
import pdf.objectstream.Boundary;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.sdk.core.document.objects.PdfNumber;
import pdf.sdk.core.document.objects.PdfObject;
import pdf.objectstream.PdfUtils;
import pdf.content.builder.ResourceHolder;
import pdf.document.ByteStrings;

public class PdfPage implements Navigator {
    private Layer cachedObject;
    private Layer cachedContents;
    
	/**
     * 缓存MediaBox。
     */
    private Layer cachedMediaBox;
    
    /**
     * 缓存CropBox。
     */
    private Layer cachedCropBox;
    
    /**
     * 缓存Resources。
     */
    private ResourceHolder cachedResources;
    
    /**
     * PDF页面节点。
     */
    private PageTreeNode node;

    /**
     * 创建PdfPage Object。
     * 
     * @param node "Page" type node.
     */
    public PdfPage(PageTreeNode node) {
        if (node == null) {
            throw new ArgumentNullError("pageTreeNode");
        }

        // Intermediate page-tree nodes are rejected, because every lookup below treats node's
        // object as a page dictionary.
        if (!node.isPage()) {
            throw new ArgumentError("Parameter pageTreeNode should be page.");
        }
        this.node = node;
    }

    /**
     * 获取PDF页面字典条目。
     */
    private PdfObject getDictEntry(String entryName) {
        // Reads only the page's own dictionary and passes the item through PdfUtils.unwrap;
        // callers check hasEntry first.
        return PdfUtils.unwrap(getDictionary().getItem(entryName));
    }

    /**
     * 获取PDF页面字典。
     */
    private PdfDictionary getDictionary() {
        // The cast fails with ClassCastException if the node's object is not a dictionary.
        return (PdfDictionary) node.getObject();
    }

    /**
     * 检查当前页面是否存在指定的条目。
     */
    private boolean hasEntry(String entryName) {
        return getDictionary().containsKey(entryName);
    }

    /**
     * 在父节点中搜索继承的属性。如果找不到，则返回null。
     */
    private PdfObject findInheritedEntry(String entryName) {
        // The assignment in the condition moves to the parent before the first test, so the page
        // itself is skipped. The walk stops at the root or at an ancestor whose object isNull. The
        // nearest ancestor holding the key wins, and its item is returned without unwrapping.
        for (PageTreeNode parent = node; (parent = parent.getParent()) != null && !parent.getObject().isNull();)
            if (Casts.cast(parent.getObject(), PdfDictionary.class).containsKey(entryName)) {
                return ((PdfDictionary) parent.getObject()).getItem(entryName);
            }

        return null;
    }

    /**
     * 设置页面MediaBox的尺寸。
     * 
     * @param width 页面宽度。
     * @param height 页面高度。
     */
    @Override
    public void setSize(double width, double height) {
        // Builds [0 0 width height]; for example, setSize(612, 792) gives [0 0 612 792].
        Boundary ret = PdfParserFactory.createArray(getDictionary());
        ret.setItems(PdfParserFactory.createInteger(0), PdfParserFactory.createInteger(0),
                     PdfParserFactory.createReal(width),
                     PdfParserFactory.createReal(height));
        PdfObject value = getDictionary().getItem("MediaBox");

        // An existing array entry is updated through its indirect reference instead of re-keying
        // MediaBox.
        if (value != null && value.isArray()) {
            value.getIndirect().setValue(ret);
        } else {
            getDictionary().put("MediaBox", ret);
        }
        // Keeping the cache in step means getMediaBox and a fallback getCropBox return the new
        // size without re-reading.
        cachedMediaBox = PdfParserFactory.createRectangle(ret);
    }

    

    
    public PdfObject getContentsEntry() {
        // Uses getEntry, without the unwrapping that getContents applies.
        return getDictionary().getEntry("Contents");
    }
    

	@Override
	public PdfObject getContents() {
		// Contents is not inherited, so only the page's own dictionary is checked.
		if (hasEntry("Contents")) {
            return getDictEntry("Contents");
        } else {
            return null;
        }
	}


	@Override
	public void addContents(Path contents) {
		// With no Contents, the new content becomes the entry directly. Otherwise, when
		// isDictionary is true, the index equals the current count, so insertContentAt appends. In
		// the other case, index 1 makes insertContentAt wrap the existing entry and the new
		// content into a two-element array.
		if (this.getContents() == null) {
            getDictionary().putDirect("Contents", contents);
        } else {
            if (this.getContents().isDictionary()) {
                insertContentAt(this.getContents().toArray().getCount(), contents);
            } else {
                insertContentAt(1, contents);
            }
        }
		
	}
    

	@Override
	public void setAnnots(Boundary annots) {
		// Replaces any existing Annots entry.
		this.getDictionary().putDirect("Annots", annots);
		
	}
	  /**
     * 获取PDF页面属性的旋转角度，如果没有设置角度，则返回为null。
     */
    @Override
    public PdfNumber getRotation() {
        // Returns null only when neither the page nor any ancestor has Rotate.
        if (hasEntry("Rotate")) {
            return getDictEntry("Rotate").asNumber();
        } else {
            PdfObject prop = findInheritedEntry("Rotate");
            if (prop != null) {
                return prop.asNumber();
            } else {
                return null;
            }
        }
    }
    
    /**
     * 设置PDF页面属性的纸张大小。
     */
    public void setPaperSize(int size) {
        // Single-element arrays act as out-parameters that ByteStrings.getSize fills.
        double[] width = new double[1];
        double[] height = new double[1];
        ByteStrings.getSize(size, width, height);

        setSize(width[0], height[0]);
    }
    
    /**
     *  在特定索引处设置PDF内容。
     */
    public void insertContentAt(int contentIndex, Path content) {
        // Contents must already exist, because getContents() is dereferenced right after this
        // check.
        if (contentIndex < 0) {
            throw new ArgumentError("contentIndex");
        }

        if (getContents().isDictionary()) {
            Boundary array = getContents().toArray();
            // The freed stream is replaced in the array, so Contents never refers to it.
            if (contentIndex < array.getCount()) {
                Path old = array.get(contentIndex).getIndirect();
                getDictionary().getDocument().removeObject(old);
                array.setObject(contentIndex, content);
            } else {
                array.add(content);
            }
        } else {
            // Index 0 discards the single existing stream and puts the new content in its place.
            if (contentIndex == 0) {
                Path old = getDictionary().getItem("Contents").getIndirect();
                getDictionary().getDocument().removeObject(old);
                getDictionary().put("Contents", content);
            } else {
                // Any positive index keeps the old stream: insertContentAt(3, c) yields [old, c].
                Path old = getDictionary().getItem("Contents").getIndirect();
                Boundary array = PdfParserFactory.createArray(getDictionary());
                array.add(old);
                array.add(content);
                getDictionary().put("Contents", array);
            }
        }
    }

    /**
     * 获取PDF页面的裁剪框，如果没有裁剪框，则返回MediaBox。
     */
    @Override
	public Layer getCropBox() {
        // The own CropBox takes precedence over an inherited one, and either is parsed once.
        if (cachedCropBox == null && hasEntry("CropBox")) {
        	Boundary cropBox = getDictEntry("CropBox").toArray();
            cachedCropBox = PdfParserFactory.createRectangle(cropBox);
        } else if (cachedCropBox == null) {
            PdfObject obj = findInheritedEntry("CropBox");
            if (obj != null) {
            	Boundary cropBox = obj.toArray();
                cachedCropBox = PdfParserFactory.createRectangle(cropBox);
            }
        }
        // The MediaBox fallback is not cached here, so later calls search the ancestors again.
        if (cachedCropBox == null) {
            return getMediaBox();
        } else {
            return cachedCropBox;
        }
    }

    /**
     * 获取PDF页的资源。
     */
    @Override
	public ResourceHolder getResources() {
    	
        // Later calls return the same holder until clearCache.
        if (cachedResources != null) {
            return cachedResources;
        }

        PdfDictionary res = null;

        if (hasEntry("Resources")) {
            res = getDictEntry("Resources").asDictionary();
        } else {
            PdfObject resEntry = findInheritedEntry("Resources");
            if (resEntry != null) {
                res = resEntry.asDictionary();
            }
        }
        

        if (res != null) {
            cachedResources = PdfParserFactory.createResources(res);
        } else {
            // With nothing found, an empty resources dictionary is owned by this node and written
            // into the page. Later lookups then find it through hasEntry instead of creating
            // another one.
            cachedResources = PdfParserFactory.createResources(PdfParserFactory.createDictionary(node));

            cachedResources.setOwner(node);
            getDictionary().putDirect("Resources", this.cachedResources);
        }
        
        return cachedResources;
    }

    /**
     * 获取页面的MediaBox。
     */
    @Override
	public Layer getMediaBox() {
        if (cachedMediaBox == null) {
            if (hasEntry("MediaBox")) {
                cachedMediaBox = PdfParserFactory.createRectangle(getDictEntry("MediaBox").toArray());
            }

            if (cachedMediaBox == null) {
                PdfObject obj = findInheritedEntry("MediaBox");
                if (obj != null) {
                    cachedMediaBox = PdfParserFactory.createRectangle(obj.toArray());
                }
            }

            // setPaperSize writes MediaBox into the page dictionary and sets cachedMediaBox
            // through setSize, so this getter never returns null.
            if (cachedMediaBox == null) {
            	// 使用默认纸张尺寸
            	setPaperSize(4);
            }
        }

        return cachedMediaBox;
    }

    /**
     * 清空页面缓存。
     */
    public void clearCache() {
       
        // Each getter re-reads the dictionary on its next call.
        cachedResources = null;
        cachedCropBox = null;
        cachedContents = null;
        cachedObject = null;
        cachedMediaBox = null;
    }
    
    /**
     * 获取批注列表。
     */
	@Override
	public Boundary getAnnotations() {
		// Annots is read from the page only, and null means the page has none.
		if (hasEntry("Annots")) {
            return getDictEntry("Annots").toArray();
        } else {
            return null;
        }
	}

	/**
	 * 查找包含指定条目的页面树节点。
	 */
	public PdfObject findNodeWithEntry(String entryName) {
		// Unlike findInheritedEntry, the walk starts at the page itself and does not stop at null
		// objects. It returns the node holding the key, not the value.
		for (PageTreeNode parent = node; parent != null; parent = parent.getParent()) {
			if (Casts.cast(parent.getObject(), PdfDictionary.class)
					.containsKey(entryName)) {
				return parent;
			}
		}

		return null;
	}

}
