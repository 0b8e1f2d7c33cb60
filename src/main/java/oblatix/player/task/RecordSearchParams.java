/*
 * Mutable holder of record search fields that callers set directly; paging defaults to the first
 * page with one result per page.
 */
package oblatix.player.task;

import java.util.Calendar;

public class RecordSearchParams{

    public String filePath;
    public String sessionId;
    public int pageSize = 1;
    public int pageIndex = 1;
    public int fileType;
    public String title;
    public String owner;      //拥有人
    public String thumbnailUrl; //录像缩略图
    public String fileName;
    public String fileId;
    public String token;
    public String deviceSerial;
    public Calendar startTime,stopTime;
    public boolean isLocal;

}
