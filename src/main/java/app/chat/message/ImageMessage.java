/*
 * Picture message holding an original and a thumbnail, each with a URL and a size. It exposes the
 * thumbnail URL through ImageItem.
 */
package app.chat.message;

import app.imagelist.ImageItem;

/**
 * 图片消息类
 */
public class ImageMessage extends BaseMessage implements ImageItem {

    //原图
	public ImageInfo original;
    //缩略图
	public ImageInfo cover;

    public ImageInfo getOriginal() {
        return original;
    }

    /**
     * Throws NullPointerException when no cover has been set, because ImageInfo.getUrl does not
     * check for null.
     */
    @Override
    public String getCoverImg() {
        return ImageInfo.getUrl(cover);
    }

    public void setOriginal(ImageInfo original) {
        this.original = original;
    }

    public void setCover(ImageInfo cover) {
        this.cover = cover;
    }

    public static class ImageInfo {

        public String url;

        /**宽*/
        public int width;

        /**高*/
        public int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Static helper that reads the url field of any ImageInfo passed in, with no null check.
         */
        public static String getUrl(ImageInfo original) {
            return original.url;
        }
    }
}
