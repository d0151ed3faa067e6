/*
 * Shows a route's task points as rows, each with address, description, distance from the device in
 * kilometres, arrival time or sequence number, and a nested list of ordered and delivered
 * materials. The isCreated flag chooses between an editing mode with a remove button and a viewing
 * mode with a navigate button. Both taps are turned into TaskPoint callbacks on
 * AdapterClickListener, using the holder's adapter position at the moment of the tap. The whole
 * list is replaced through updateAdapter.
 */
package fi.raltetec.mobiilikiho.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.task.model.PointProduct
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortTime
import fi.raltetec.mobiilikiho.utils.LocationUtils
import fi.raltetec.mobiilikiho.utils.Utils

/**
 * isCreated defaults to true, so callers that omit it get remove buttons and no navigation.
 */
class WorkTaskPointAdapter(
    private var taskPoints: List<TaskPoint>,
    private val isCreated: Boolean = true,
    private var mListener: AdapterClickListener
) :
    RecyclerView.Adapter<WorkTaskPointAdapter.ViewHolder>(),
    IViewHolderClickListener,
    RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Holds the row views and forwards navigate-button taps to the adapter as a position;
     * removePoint is public because the adapter wires that button itself.
     */
    class ViewHolder(v: View, private val mListener: IViewHolderClickListener) :
        RecyclerView.ViewHolder(v), View.OnClickListener {
        var pointAddress: TextView = v.findViewById(R.id.textViewListWorkTaskDescription)
        var pointDescription: TextView = v.findViewById(R.id.textViewTaskStartAddress)
        var pointDistanceTo: TextView = v.findViewById(R.id.textViewLocationCount)
        var timeOfArrival: TextView = v.findViewById(R.id.textViewTimeOfArrival)
        var removePoint: ImageButton = v.findViewById(R.id.imageButtonDeletePoint)
        private var pointMaterials = v.findViewById<LinearLayout>(R.id.materialPoints)
        private var navigateHere = v.findViewById<View>(R.id.buttonNavigate)

        init {
            navigateHere.setOnClickListener(this)
        }

        /**
         * The position is read at click time rather than captured at bind, so a row that has moved
         * reports its new index; NO_POSITION, seen while a removal is pending, is ignored.
         */
        override fun onClick(v: View) {
            val pos = bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) mListener.onViewHolderClicked(pos)
        }

        fun setShowRemove(visible: Boolean) {
            if (visible)
                removePoint.visibility = View.VISIBLE
            else
                removePoint.visibility = View.GONE
        }

        fun setShowNavigate(visible: Boolean) {
            if (visible)
                navigateHere.visibility = View.VISIBLE
            else
                navigateHere.visibility = View.GONE
        }

        /**
         * Rebuilds the nested material rows from scratch on each bind.
         */
        fun setPointMaterials(pointProducts: List<PointProduct>) {
            val layoutInflater =
                itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Rows are recycled, so without clearing, materials of the previously bound point
            // would remain next to the new ones.
            pointMaterials.removeAllViews()
            if (!Utils.isEmpty(pointProducts)) {
                pointProducts.forEach {
                    // Entries with no product are skipped, so a point with two entries where one
                    // has a null product shows a single row.
                    if (it.product != null) {
                        val materialView =
                            layoutInflater.inflate(R.layout.listview_row_point_material, null)
                        val materialName =
                            materialView.findViewById<TextView>(R.id.textViewPointMaterialName)
                        materialName.text = it.product!!.name

                        val materialUnit =
                            materialView.findViewById<TextView>(R.id.textViewPointMaterialUnit)
                        materialUnit.text = it.product!!.unit

                        val materialOrdered =
                            materialView.findViewById<TextView>(R.id.textViewPointMaterialOrderedAmount)
                        materialOrdered.text = it.orderedQuantity.toString()

                        val materialDelivered =
                            materialView.findViewById<TextView>(R.id.textViewPointMaterialDeliveredAmount)
                        materialDelivered.text = it.quantity.toString()

                        pointMaterials.addView(materialView)
                    }
                }
            }
        }
    }

    /**
     * Reached from the navigate button through ViewHolder.onClick; position indexes the current
     * taskPoints list.
     */
    override fun onViewHolderClicked(position: Int) {
        mListener.openRoute(taskPoints[position])
    }

    /**
     * Always returns false, because this adapter handles no product changes.
     */
    override fun changeProduct(position: Int, v: View): Boolean {
        return false
    }

    /**
     * When a row attaches, its arrival text is revealed by a circle that grows from its centre.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        animHolder(view.findViewById(R.id.textViewTimeOfArrival))
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        cancelAnim(view.findViewById(R.id.textViewTimeOfArrival))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.listview_row_worktask_point,
                parent,
                false
            ), this
        )

        // The listener is set once per holder and looks up the position at click time, so it stays
        // correct when the holder is rebound to other points.
        holder.removePoint.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) mListener.onRemoveTaskPoint(getItem(pos))
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val taskPoint = taskPoints[position]
        holder.pointAddress.text = taskPoint.point?.address ?: ""
        holder.pointDescription.text = taskPoint.description ?: ""
        holder.pointDistanceTo.text =
            taskPoint.point?.let { "${getCurrentDeviceDistanceToPoint(holder.pointAddress.context, it.lat, it.lon)}KM" } ?: ""

        holder.timeOfArrival.text =
            taskPoint.arrival?.iso8601ToLocalShortTime() ?: ((position + 1).toString())

        holder.setShowRemove(isCreated)
        // Navigation is offered only outside created mode, and only when the point has coordinates
        // where neither latitude nor longitude equals 0.0.
        holder.setShowNavigate(!isCreated && taskPoint.point != null && taskPoint.point?.lat != 0.0 && taskPoint.point?.lon != 0.0)
        holder.setPointMaterials(taskPoint.products)
    }

    override fun getItemCount(): Int {
        return taskPoints.size
    }

    fun getItem(position: Int): TaskPoint {
        return taskPoints[position]
    }

    /**
     * Returns the string "0.0" instead of failing when AppUser has no current device location.
     */
    private fun getCurrentDeviceDistanceToPoint(c: Context, lat: Double, lon: Double): String {
        val currentDeviceLocation = AppUser.get(c).getCurrentDeviceLocation()
        if (currentDeviceLocation != null) {
            return LocationUtils.distanceTo(lat, lon, currentDeviceLocation).toKilometers()
        }
        return "0.0"
    }

    private fun animHolder(v: View?) {
        if (v == null) return
        // The radius grows from 0 to half the larger side. For a 200×80 view the centre is (100,
        // 40) and the final radius is 100.
        val anim = ViewAnimationUtils.createCircularReveal(
            v, v.measuredWidth / 2, v.measuredHeight / 2,
            0f, (kotlin.math.max(v.width, v.height) / 2).toFloat()
        )
        v.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * Cancels only an animation set through the view's animation property, and does nothing if
     * none is set.
     */
    private fun cancelAnim(v: View?) {
        if (v == null) return
        if (v.animation != null) {
            v.animation.cancel()
        }
    }

    /**
     * Swaps the list reference and redraws every row; no per-item change events are sent.
     */
    fun updateAdapter(points: List<TaskPoint>) {
        this.taskPoints = points
        notifyDataSetChanged()
    }

    interface AdapterClickListener {
        fun onRemoveTaskPoint(point: TaskPoint)
        fun openRoute(point: TaskPoint)
    }
}
