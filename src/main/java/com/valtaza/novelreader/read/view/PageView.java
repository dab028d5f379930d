package com.valtaza.novelreader.read.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a book one page at a time. The current chapter's text is laid out into pages for the
 * view's size, text size and line spacing. A tap on the left or right third, or a horizontal
 * swipe, turns a page, across chapter ends; a tap on the middle third goes to the listener. Each
 * turn is drawn in the page-turn mode.
 */
public class PageView extends View {
    /** Page-turn modes, in the order of the settings dialog's radios. */
    public static final int MODE_SIMULATION = 0, MODE_COVER = 1, MODE_SLIDE = 2, MODE_SCROLL = 3, MODE_NONE = 4, MODE_LEFT = 5;
    /** Default text size in sp. */
    public static final int TEXT_SIZE = 18;
    public static final int NIGHT_BG = 0xFF1E1E1E, NIGHT_TEXT = 0xFF8A8A8A, TEXT = 0xFF333333;

    public interface Listener {
        void onPageChange(int chapter, int page, int pageCount);

        void onCenterClick();
    }

    public Listener listener;
    public List<String> chapters = new ArrayList<>();
    public int chapter;
    public int page;
    /** The current chapter's pages, each a list of lines. */
    public List<List<String>> pages = new ArrayList<>();
    public int mode = MODE_SIMULATION;
    public int textSize = TEXT_SIZE;
    public float lineSpacing = 1.5f;
    public int bgColor = 0xFFF5EBD7;
    public boolean night;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int padding = (int) (16 * getResources().getDisplayMetrics().density);
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
    /** The page turned away from, its direction, and where the finger left the curl. */
    private List<String> fromPage;
    private int turnDir;
    private float downX, curlX, curlY;
    /** While a simulation drag goes on: the next page, under the curl. */
    private List<String> dragUnder;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(animation -> invalidate());
    }

    /** Opens the first page of a chapter; nothing happens outside the book. */
    public void openChapter(int chapter) {
        if (chapter >= 0 && chapter < chapters.size()) {
            this.chapter = chapter;
            page = 0;
            relayout();
        }
    }

    /** Lays the current chapter out again, on the page that holds the first character shown before. */
    public void relayout() {
        if (getWidth() == 0 || chapters.isEmpty()) {
            return;
        }
        int start = 0;
        for (int i = 0; i < page; i++) {
            start += length(pages.get(i));
        }
        pages = layout(chapters.get(chapter));
        page = 0;
        for (int end = length(pages.get(0)); end <= start && page + 1 < pages.size(); ) {
            end += length(pages.get(++page));
        }
        changed();
    }

    /** The characters on a page. */
    private static int length(List<String> lines) {
        return lines.stream().mapToInt(String::length).sum();
    }

    private List<List<String>> layout(String text) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        int perPage = Math.max(1, (int) ((getHeight() - 2 * padding) / (paint.getTextSize() * lineSpacing)));
        float width = getWidth() - 2 * padding;
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n")) {
            paragraph = paragraph.trim();
            while (!paragraph.isEmpty()) {
                int n = Math.max(1, paint.breakText(paragraph, true, width, null));
                lines.add(paragraph.substring(0, n));
                paragraph = paragraph.substring(n);
            }
        }
        List<List<String>> result = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += perPage) {
            result.add(lines.subList(i, Math.min(lines.size(), i + perPage)));
        }
        if (result.isEmpty()) {
            result.add(lines);
        }
        return result;
    }

    /** Turns one page forward (1) or back (-1), across chapter ends; false at the book's ends. */
    public boolean turn(int dir) {
        List<String> from = pages.get(page);
        if (page + dir >= 0 && page + dir < pages.size()) {
            page += dir;
        } else if (chapter + dir >= 0 && chapter + dir < chapters.size()) {
            chapter += dir;
            pages = layout(chapters.get(chapter));
            page = dir > 0 ? 0 : pages.size() - 1;
        } else {
            return false;
        }
        fromPage = from;
        turnDir = dir;
        animator.start();
        changed();
        return true;
    }

    private void changed() {
        if (listener != null) {
            listener.onPageChange(chapter, page, pages.size());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        relayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (pages.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                curlX = getWidth();
                curlY = getHeight();
                return true;
            case MotionEvent.ACTION_MOVE:
                // In simulation mode the corner follows a finger moving to the left.
                if (mode == MODE_SIMULATION && downX - x > touchSlop) {
                    if (dragUnder == null) {
                        dragUnder = page + 1 < pages.size() ? pages.get(page + 1)
                                : chapter + 1 < chapters.size() ? layout(chapters.get(chapter + 1)).get(0) : null;
                    }
                    curlX = x;
                    curlY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragUnder = null;
                float dx = x - downX;
                if (Math.abs(dx) > touchSlop) {
                    turn(dx < 0 ? 1 : -1);
                } else if (x < getWidth() / 3f) {
                    turn(-1);
                } else if (x > getWidth() * 2 / 3f) {
                    turn(1);
                } else if (listener != null) {
                    listener.onCenterClick();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pages.isEmpty()) {
            return;
        }
        List<String> current = pages.get(page);
        int w = getWidth(), h = getHeight();
        if (dragUnder != null) {
            drawCurl(canvas, current, dragUnder, curlX, curlY);
            return;
        }
        float f = animator.isRunning() ? animator.getAnimatedFraction() : 1;
        if (f >= 1 || fromPage == null) {
            drawPage(canvas, current, 0, 0);
            return;
        }
        switch (mode) {
            case MODE_SIMULATION:
                // Forward, the old page curls away from where the finger left it; back, the new
                // page uncurls over the old one.
                if (turnDir > 0) {
                    drawCurl(canvas, fromPage, current, curlX + (-w - curlX) * f, curlY + (h - curlY) * f);
                } else {
                    drawCurl(canvas, current, fromPage, -w + 2 * w * f, h);
                }
                break;
            case MODE_COVER:
                drawPage(canvas, fromPage, 0, 0);
                drawPage(canvas, current, turnDir * (1 - f) * w, 0);
                break;
            case MODE_SLIDE:
                drawPage(canvas, fromPage, -turnDir * f * w, 0);
                drawPage(canvas, current, turnDir * (1 - f) * w, 0);
                break;
            case MODE_SCROLL:
                drawPage(canvas, fromPage, 0, -turnDir * f * h);
                drawPage(canvas, current, 0, turnDir * (1 - f) * h);
                break;
            case MODE_LEFT:
                if (turnDir > 0) {
                    drawPage(canvas, current, 0, 0);
                    drawPage(canvas, fromPage, -f * w, 0);
                } else {
                    drawPage(canvas, fromPage, 0, 0);
                    drawPage(canvas, current, -(1 - f) * w, 0);
                }
                break;
            default:
                drawPage(canvas, current, 0, 0);
        }
    }

    private void drawPage(Canvas canvas, List<String> lines, float dx, float dy) {
        canvas.save();
        canvas.translate(dx, dy);
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.drawColor(night ? NIGHT_BG : bgColor);
        paint.setColor(night ? NIGHT_TEXT : TEXT);
        float lineHeight = paint.getTextSize() * lineSpacing;
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), padding, padding + paint.getTextSize() + i * lineHeight, paint);
        }
        canvas.restore();
    }

    /**
     * The page `curled` with its bottom right corner folded to (cx, cy), over the page `under`.
     * The fold line is the perpendicular bisector of the corner and (cx, cy); the folded part
     * shows its back, mirrored across that line.
     */
    private void drawCurl(Canvas canvas, List<String> curled, List<String> under, float cx, float cy) {
        float w = getWidth(), h = getHeight();
        float nx = w - cx, ny = h - cy, len = (float) Math.hypot(nx, ny);
        if (len < 1) {
            drawPage(canvas, curled, 0, 0);
            return;
        }
        nx /= len;
        ny /= len;
        float mx = (w + cx) / 2, my = (h + cy) / 2, big = 4 * (w + h);
        // The half plane beyond the fold line, on the corner's side.
        Path fold = new Path();
        fold.moveTo(mx - ny * big, my + nx * big);
        fold.lineTo(mx + ny * big, my - nx * big);
        fold.lineTo(mx + ny * big + nx * big, my - nx * big + ny * big);
        fold.lineTo(mx - ny * big + nx * big, my + nx * big + ny * big);
        fold.close();
        drawPage(canvas, under, 0, 0);
        canvas.save();
        canvas.clipOutPath(fold);
        drawPage(canvas, curled, 0, 0);
        canvas.restore();
        float a = ny * ny - nx * nx, b = -2 * nx * ny;
        Matrix mirror = new Matrix();
        mirror.setValues(new float[]{a, b, mx - a * mx - b * my, b, -a, my - b * mx + a * my, 0, 0, 1});
        canvas.save();
        canvas.concat(mirror);
        canvas.clipRect(0, 0, w, h);
        canvas.clipPath(fold);
        canvas.drawColor(night ? NIGHT_BG : bgColor);
        canvas.drawColor(0x22000000);
        canvas.restore();
    }
}
