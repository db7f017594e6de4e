/*
 * Lists GalleryAlbum entries as rows, each showing the album's first image as a thumbnail and the
 * album name below it. A tap on a row passes that album to the OnGalleryAlbumClickListener. Rows
 * are read straight from albumList, so after albumList is replaced the adapter must be notified
 * before the rows show the new albums.
 */
package com.zenvara.editimagecollage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.databinding.RowCollageGalleryAlbumBinding
import com.zenvara.editimagecollage.model.AlbumImageModel
import com.zenvara.editimagecollage.model.GalleryAlbum
import com.zenvara.editimagecollage.utils.CollageUtils

class GalleryAlbumAdapter(
    private var context: Context,
    var albumList: List<GalleryAlbum>,
    private var clickListener: OnGalleryAlbumClickListener
) : RecyclerView.Adapter<GalleryAlbumAdapter.Holder>() {

    class Holder(val binding: RowCollageGalleryAlbumBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnGalleryAlbumClickListener {
        /**
         * The parameter is nullable, but this adapter only ever passes the album that was bound to
         * the row.
         */
        fun onGalleryAlbumClick(galleryAlbum: GalleryAlbum?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowCollageGalleryAlbumBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val galleryAlbum: GalleryAlbum = albumList[position]
        val albumBinding = holder.binding
        // mImageList must not be null, or this throws. When an album holds three images, the one
        // at index 0 becomes the thumbnail. A null first entry also throws at the cast.
        if (galleryAlbum.mImageList!!.size > 0) {
            CollageUtils.loadImageWithGlide(
                context,
                albumBinding.image,
                (galleryAlbum.mImageList!![0] as AlbumImageModel?)!!.imgPath
            )
        } else {
            // The image is cleared so that a recycled row for an empty album does not keep the
            // thumbnail of another album.
            albumBinding.image.setImageBitmap(null)
        }

        val albumFolderName: String? = galleryAlbum.mAlbumName
        albumBinding.tvImgName.text = albumFolderName
        holder.itemView.setOnClickListener {
            clickListener.onGalleryAlbumClick(galleryAlbum)
        }
    }

    override fun getItemCount(): Int {
        return albumList.size
    }
}
