/*
 * Builds an attachment row in code: an icon glyph on the left, a single-line name beside it, and
 * an optional attribute line under the name. The set...Info methods turn a file or folder into
 * icon text, icon color and attribute text. They choose these through the resources holder and the
 * file type detected from the extension, then pass them to setIconAndInfo. That method shows or
 * hides the attribute line and colors the texts. setResourcesHolder must run before any of them,
 * since each path ends in calls on the holder.
 */
package ru.gardetra.sbis.common_views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common.ResourceIds;
import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils;
import ru.gardetra.sbis.design.DesignResources;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.TypefaceManager;

/**
 * Компонент для отображения детальной информации о файлах и папках вложений
 */
public abstract class DetailedAttachmentView extends RelativeLayout {

    public final TextView nameView;
    public final TextView attributesView;
    public final TextView iconView;
    /**
     * Null until setResourcesHolder is called; it is read on every info update.
     */
    public DetailAttachmentResourcesHolder resourcesHolder;

    public DetailedAttachmentView(final Context context) {
        this(context, null);
    }

    public DetailedAttachmentView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All sizes are read in pixels, so every text size below is applied with COMPLEX_UNIT_PX to
     * avoid scaling it a second time.
     */
    public DetailedAttachmentView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final Resources resources = getResources();
        final int iconSize = resources.getDimensionPixelSize(
                DesignResources.dimen.attachment_preview_icon_size
        );
        final int nameTextSize = resources.getDimensionPixelSize(DesignResources.dimen.item_full_attachment_info_name_text_size);
        final int imageSpace = resources.getDimensionPixelOffset(DesignResources.dimen.item_full_attachment_info_image_space);
        final int attributesTextSize = resources.getDimensionPixelSize(DesignResources.dimen.item_full_attachment_info_attributes_text_size);
        final int textVerticalSpace = resources.getDimensionPixelOffset(DesignResources.dimen.item_full_attachment_info_text_vertical_space);

        // The icon and name ids let the RelativeLayout rules below place one child against
        // another; the attribute line needs no id because nothing refers to it.
        final int iconId = ResourceIds.Id.detailed_attachment_view_icon_id;
        final int nameId = ResourceIds.Id.detailed_attachment_view_name_id;

        iconView = new TextView(context);
        // The icon is a font glyph, so its size is set as a text size.
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL);
        iconView.setLayoutParams(layoutParams);
        iconView.setTypeface(TypefaceManager.getSbisMobileIconTypeface(context));
        iconView.setId(iconId);

        nameView = new TextView(context);
        nameView.setTypeface(TypefaceManager.getRobotoRegularFont(context));
        // The name is kept to one line and cut with an ellipsis at the end, so a long file name
        // never makes the row taller.
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setMaxLines(1);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves the image-space gap between the icon and the name.
        layoutParams.leftMargin = imageSpace;
        layoutParams.addRule(RIGHT_OF, iconId);
        nameView.setLayoutParams(layoutParams);
        nameView.setId(nameId);

        attributesView = new TextView(context);
        attributesView.setTypeface(TypefaceManager.getRobotoRegularFont(context));
        attributesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributesTextSize);
        attributesView.setMaxLines(1);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = textVerticalSpace;
        // Left and start alignment together keep the attribute line under the name's leading edge.
        layoutParams.addRule(ALIGN_LEFT, nameId);
        layoutParams.addRule(ALIGN_START, nameId);
        layoutParams.addRule(BELOW, nameId);
        attributesView.setLayoutParams(layoutParams);

        addView(iconView);
        addView(nameView);
        addView(attributesView);
    }

    public final void setIconAndInfo(final int iconColor, @Nullable final String info, final String iconText) {
        final TextView headerView = this.nameView;
        final TextView descriptiveView = this.attributesView;
        // Without info, the attribute line is gone and the name is centered vertically in the row.
        // With info, the centering rule is cleared, so the name sits at the top with the attribute
        // line below it.
        if (info == null) {
            descriptiveView.setVisibility(GONE);
            ((LayoutParams) headerView.getLayoutParams()).addRule(CENTER_VERTICAL);
        } else {
            descriptiveView.setVisibility(VISIBLE);
            descriptiveView.setText(info);
            ((LayoutParams) headerView.getLayoutParams()).addRule(CENTER_VERTICAL, 0);
        }
        iconView.setText(iconText);
        iconView.setTextColor(iconColor);

        // Text colors are fetched from the holder on each call, with key 1 for the name and key 2
        // for the attribute line.
        headerView.setTextColor(resourcesHolder.getDetailedAttachmentColor(1));
        descriptiveView.setTextColor(resourcesHolder.getDetailedAttachmentColor(2));
    }

    /**
     * Подготавливает компонент для отображения информации о файле вложения.
     *
     * @param name      Имя файла.
     * @param extension Расширение файла.
     */
    public void setFileInfo(@NonNull final String name, @NonNull final String extension) {
        nameView.setText(name);
        // The attribute line shows just the extension, for example pdf for extension pdf. Since it
        // is never null here, the attribute line is always visible.
        final String info = "" + extension;
        final FileUtil.FileType fileType = FileUtil.detectFileTypeByExtension(extension);
        String iconText = resourcesHolder.getAttachmentIconText(fileType);
        setIconAndInfo(resourcesHolder.getAttachmentColor(fileType), info, iconText);
    }

    /**
     * Подготавливает компонент для отображения информации о файле вложения.
     *
     * @param name      Имя файла.
     * @param extension Расширение файла.
     * @param isEncrypted Признак зашифрованности файла.
     * @param fileSize Размер файла.
     */
    public void setFileInfo(@NonNull final String name, @NonNull final String extension, boolean isEncrypted, long fileSize) {
        nameView.setText(name);
        // The extension and the formatted size are joined by one space.
        final String info = extension + " " + CacheTypeUtils.prettySizeValueDotSeparator(getContext(), fileSize);
        // Encryption overrides the file type: the row shows the lock glyph in the encrypted-file
        // color taken from resources, and the holder is consulted only for text colors.
        if (isEncrypted) {
            String iconText = String.valueOf(SbisMobileIcon.Icon.smi_lock.getCharacter());
            setIconAndInfo(ContextCompat.getColor(getContext(), DesignResources.color.file_type_encrypted), info, iconText);
        }
        else {
            FileUtil.FileType fileType = FileUtil.detectFileTypeByExtension(extension);
            String iconText = resourcesHolder.getAttachmentIconText(fileType);
            setIconAndInfo(resourcesHolder.getAttachmentColor(fileType), info, iconText);
        }
    }

    /**
     * Подготавливает компонент для отображения информации о папке вложения.
     *
     * @param name Имя папки.
     */
    public void setFolderInfo(@NonNull final String name) {
        // Folders pass null info, so the attribute line is hidden and the name is centered.
        nameView.setText(name);
        final FileUtil.FileType fileType = FileUtil.FileType.FOLDER;
        String iconText = resourcesHolder.getAttachmentIconText(fileType);
        setIconAndInfo(resourcesHolder.getAttachmentColor(fileType), null, iconText);
    }

    /**
     * Устанавливает источник ресурсов для вложений
     */
    public void setResourcesHolder(@NonNull final DetailAttachmentResourcesHolder resourcesHolder) {
        // Only stores the reference; content already shown keeps its colors and icon until a
        // set...Info method runs again.
        this.resourcesHolder = resourcesHolder;
    }
}
