/*
 * Drives a robot from an Android screen, either directly by touch or relayed through a Socket.IO
 * cloud connection. The user connects to the robot by IP and port. After that, a motion thread
 * turns the shared direction field into repeated move-by commands, and that field is set by
 * holding on-screen buttons or by cloud "control" events. A second background thread refreshes a
 * status snapshot of pose, map size, laser scan and map layers, turns it into gzipped JSON and
 * emits it as "status" while the cloud socket is connected. Both loops start in onViewCreated and
 * end in onDestroyView, which also removes the socket listeners.
 */
package com.example.robotremote;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.example.robotremote.databinding.FragmentFirstBinding;
import com.google.gson.Gson;
import com.dorrinia.slamware.AbstractSlamwarePlatform;
import com.dorrinia.slamware.action.IMoveAction;
import com.dorrinia.slamware.action.MoveDirection;
import com.dorrinia.slamware.discovery.DeviceManager;
import com.dorrinia.slamware.exceptions.ConnectionFailException;
import com.dorrinia.slamware.exceptions.ConnectionTimeOutException;
import com.dorrinia.slamware.exceptions.InvalidArgumentException;
import com.dorrinia.slamware.exceptions.OperationFailException;
import com.dorrinia.slamware.exceptions.ParseInvalidException;
import com.dorrinia.slamware.exceptions.RequestFailException;
import com.dorrinia.slamware.exceptions.UnauthorizedRequestException;
import com.dorrinia.slamware.exceptions.UnsupportedCommandException;
import com.dorrinia.slamware.geometry.Line;
import com.dorrinia.slamware.geometry.PointF;
import com.dorrinia.slamware.geometry.Size;
import com.dorrinia.slamware.robot.ArtifactUsage;
import com.dorrinia.slamware.robot.GridMap;
import com.dorrinia.slamware.robot.LaserPoint;
import com.dorrinia.slamware.robot.LineMap;
import com.dorrinia.slamware.robot.Location;
import com.dorrinia.slamware.robot.Map;
import com.dorrinia.slamware.robot.MapKind;
import com.dorrinia.slamware.robot.MapLayer;
import com.dorrinia.slamware.robot.MapType;
import com.dorrinia.slamware.robot.MoveOption;
import com.dorrinia.slamware.robot.PointsMap;
import com.dorrinia.slamware.robot.PoseMap;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * State here is shared across the UI thread, the socket's thread and two handler threads.
 * direction and moveAction are written by touch and socket callbacks and read by the motion loop,
 * and robotPlatform is set once the direct connection returns a platform.
 */
public class FirstFragment extends Fragment implements View.OnTouchListener {

    private static String TAG = "FirstFragment";
    private FragmentFirstBinding binding;
    /**
     * Obtained from the hosting activity in onViewCreated, so that activity owns the socket across
     * fragment instances.
     */
    private Socket mSocket;
    /**
     * Assigned together with deviceId after the robot connects; while it is null the connect paths
     * skip the "add robot" announcement.
     */
    private String mUsername = null;
    private String deviceId;
    /**
     * Set on the first connect event and cleared on disconnect; it gates both the one-time
     * announcement in onSocketConnect and the status loop's emits.
     */
    private Boolean isConnected = false;
    private StringBuilder sbLogToView = new StringBuilder();
    private AbstractSlamwarePlatform robotPlatform;
    /**
     * Null means idle; while non-null the motion loop sends a moveBy with it on every tick.
     */
    private MoveDirection direction;

    /**
     * Latest action returned by the platform, kept so the stop button and stopAllMotion can cancel
     * it.
     */
    private IMoveAction moveAction;
    /**
     * Last SLAM map fetched by RefreshStatus; only its dimensions go into the status snapshot.
     */
    private Map map;
    Bitmap bitmap;
    private HandlerThread mapHandlerThread;
    private Handler mapHandler;
    private Handler motionHandler;

    /**
     * Handlers run their work on the UI thread because logToView shows a Toast. The isConnected
     * check means each connected period announces at most once here, however many connect events
     * arrive.
     */
    private Emitter.Listener onSocketConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (isConnected==false) {
                        if (mUsername != null) {
                            mSocket.emit("add robot", mUsername);
                            logToView("===> Notify Cloud for readiness");
                        }
                        logToView("===> Connected Cloud!");
                        isConnected = true;
                    }
                }
            });
        }
    };

    /**
     * Clearing isConnected stops the status loop from emitting and lets the next connect announce
     * again.
     */
    private Emitter.Listener onSocketDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Log.i(TAG, "diconnected");
                    isConnected = false;
                    try {
                        // Clearing direction here keeps the motion loop from issuing further
                        // commands once the cloud link is gone.
                        stopAllMotion();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    logToView("===> Disconnected Cloud");
                }
            });
        }
    };

    private Emitter.Listener onSocketConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println( args );
                    logToView("===> Error connecting");
                }
            });
        }
    };

    /**
     * "control" payload args[0] is a command word that only sets direction; the motion loop does
     * the actual moving. "stop" clears direction without cancelling moveAction, and unknown words
     * leave direction as it was.
     */
    private final Emitter.Listener onSocketControl = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println( args );
                    logToView("===> Receive command from cloud: " + (String) args[0]);
                    // Cloud commands are dropped until the direct robot connection has produced a
                    // platform.
                    if (robotPlatform == null) {
                        return;
                    }
                    try {
                        switch ((String) args[0]) {
                            case "forward" :
                                direction = MoveDirection.FORWARD;
                                break;
                            case "backward" :
                                direction = MoveDirection.BACKWARD;
                                break;
                            case "left" :
                                direction = MoveDirection.TURN_LEFT;
                                break;
                            case "right" :
                                direction = MoveDirection.TURN_RIGHT;
                                break;
                            case "stop" :
                                direction = null;
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        logToView("===> Cloud failed to control robot: " + e.getMessage());
                        logToView(e);
                    }
                }
            });
        }
    };

    /**
     * "gotopoint" payload is text "x,y"; for example "1.5,-2" gives x=1.5 and y=-2, while the
     * Location's z is left at its default. A payload with no comma or a non-number throws an
     * unchecked exception, which lands in the last catch and prints "error".
     */
    private final Emitter.Listener onSocketGoToPoint = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println( args );
                    logToView("===> Receive command gotopoint from cloud: " + (String) args[0]);
                    if (robotPlatform == null) {
                        return;
                    }
                    try {
                        Location location = new Location();
                        String[] points = args[0].toString().split(",");
                        float x = Float.parseFloat(points[0]);
                        float y = Float.parseFloat(points[1]);
                        location.setX(x);
                        location.setY(y);
                        MoveOption moveOption = new MoveOption();
                        // Stored so the stop button and stopAllMotion can cancel it. If direction
                        // is non-null, the next motion tick replaces it with a moveBy action.
                        moveAction = robotPlatform.moveTo(location, moveOption, 1.0f);
                    } catch (RequestFailException e) {
                        logToView(e);
                    } catch (ConnectionFailException e) {
                        logToView(e);
                    } catch (ConnectionTimeOutException e) {
                        logToView(e);
                    } catch (UnauthorizedRequestException e) {
                        logToView(e);
                    } catch (UnsupportedCommandException e) {
                        logToView(e);
                    } catch (ParseInvalidException e) {
                        logToView(e);
                    } catch (InvalidArgumentException e) {
                        logToView(e);
                    } catch (OperationFailException e) {
                        logToView(e);
                    } catch (Exception e) {
                        System.out.println("error");
                    }
                }
            });
        }
    };

    /**
     * Runs directly on the socket's callback thread, not the UI thread. It ignores the payload and
     * adds two fixed line segments as virtual walls.
     */
    private final Emitter.Listener onSocketSetWalls = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (robotPlatform == null) {
                return;
            }
            try {
                List<Line> lines = new ArrayList<>();
                Line line11 = new Line(0, 0f, 1f, 1f, 1f);
                Line line12 = new Line(1, 1f, 1f, 1f, 1f);
                lines.add(line11);
                lines.add(line12);
                robotPlatform.addLines(ArtifactUsage.ArtifactUsageVirutalWall, lines);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    };

    /**
     * Self-rescheduling motion loop: each tick calls move and then posts itself again. All listed
     * SDK exceptions are swallowed, so one failed command does not end the loop; only quitting its
     * looper does.
     */
    private final Runnable motionRunnable = new Runnable() {
        @Override
        public void run() {
            if (robotPlatform != null) {
                try {
                    move();
                } catch (OperationFailException e) {
                } catch (UnauthorizedRequestException e) {
                } catch (RequestFailException e) {
                } catch (UnsupportedCommandException e) {
                } catch (InvalidArgumentException e) {
                } catch (ConnectionTimeOutException e) {
                } catch (ParseInvalidException e) {
                } catch (ConnectionFailException e) {
                }
            }
            // Falls back to 150 ms when the view is gone or the field is not digits only.
            long delay = 150;
            // Read into a local because onDestroyView nulls binding on the UI thread while this
            // runs on the motion thread. The null check and the reads then use the same reference.
            FragmentFirstBinding view = binding;
            // Digits-only text such as "80" gives an 80 ms tick. Text that parseLong rejects, such
            // as a number too large for a long, is caught and keeps the default.
            if (view != null && TextUtils.isDigitsOnly(view.textMotionDelay.getText().toString())) {
                try {
                    delay = Long.parseLong(view.textMotionDelay.getText().toString());
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
            motionHandler.postDelayed(motionRunnable, delay);
        }
        // Holding a direction sends a fresh moveBy on every tick, one short command per delay
        // period. When direction is null nothing is sent, and an action already running is left to
        // continue.
        public void move() throws OperationFailException, UnauthorizedRequestException, RequestFailException, UnsupportedCommandException, InvalidArgumentException, ConnectionTimeOutException, ParseInvalidException, ConnectionFailException {
            if (direction == null) {
                // idle: the current move action is left as it is
            } else if (robotPlatform == null) {
                return;
            } else {
                moveAction = robotPlatform.moveBy(direction);
            }
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // binding exists from here until onDestroyView sets it to null; the background loops and
        // the delayed connect callback check for that.
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    /**
     * Snapshot serialized whole by Gson, so each public field name becomes a JSON key in the
     * "status" payload the cloud receives. It is an inner class because it reads the fragment's
     * robotPlatform. One instance is reused for every tick, so any field not refreshed keeps its
     * previous value.
     */
    public class MyRobotStatus {
        public float LocationX;
        public float LocationY;
        public float LocationZ;
        public float PoseX;
        public float PoseY;
        public float PoseZ;
        public float PoseLocationX;
        public float PoseLocationY;
        public float PoseLocationZ;
        public float PoseRoll;
        public float PosePitch;
        public float PoseYaw;
        public float PoseRotationRoll;
        public float PoseRotationPitch;
        public float PoseRotationYaw;

        public float HomePoseLocationX;
        public float HomePoseLocationY;
        public float HomePoseLocationZ;
        public float HomePoseX;
        public float HomePoseY;
        public float HomePoseZ;
        public float HomePoseRoll;
        public float HomePosePitch;
        public float HomePoseYaw;
        public float HomePoseRotationRoll;
        public float HomePoseRotationPitch;
        public float HomePoseRotationYaw;
        public Location WallOrigin;
        public Location ExploreOrigin;
        public PointF ExploreResolution;
        public Size ExploreDimension;
        public byte[] ExploreMapData;
        public HashMap walls;
        public String stringWalls;
        public HashMap tracks;
        public String stringTracks;
        public HashMap poses;
        public String stringPoses;
        /**
         * Each entry is {angle, distance, validity}. Invalid points are skipped, so the third
         * value is always 1.0.
         */
        public List<float[]> laser = new ArrayList<float[]>();
        public ArrayList points;
        public int mapWidth;
        public int mapHeight;

        public MyRobotStatus() {

        }

        /**
         * Reads each value with its own getter call, so getPose() runs once per pose field and
         * values can come from separate moments. Any listed SDK exception stops the refresh
         * partway, and the fields not yet reached keep their last values. this is returned in
         * every case so callers can chain toGzip.
         */
        public MyRobotStatus RefreshStatus(){
            if (robotPlatform == null) {
                return this;
            }
            try {
                this.LocationX = robotPlatform.getLocation().getX();
                this.LocationY = robotPlatform.getLocation().getY();
                this.LocationZ = robotPlatform.getLocation().getZ();
                this.PoseX = robotPlatform.getPose().getX();
                this.PoseY = robotPlatform.getPose().getY();
                this.PoseZ = robotPlatform.getPose().getZ();
                this.PoseLocationX = robotPlatform.getPose().getLocation().getX();
                this.PoseLocationY = robotPlatform.getPose().getLocation().getY();
                this.PoseLocationZ = robotPlatform.getPose().getLocation().getZ();
                this.PoseRoll = robotPlatform.getPose().getRoll();
                this.PosePitch = robotPlatform.getPose().getPitch();
                this.PoseYaw = robotPlatform.getPose().getYaw();
                this.PoseRotationRoll = robotPlatform.getPose().getRotation().getRoll();
                this.PoseRotationPitch = robotPlatform.getPose().getRotation().getPitch();
                this.PoseRotationYaw = robotPlatform.getPose().getRotation().getYaw();

                // The known area is fetched first and passed as the bounding rectangle, so the map
                // covers only the explored extent and mapWidth/mapHeight describe that extent.
                RectF rect = robotPlatform.getKnownArea( MapType.BITMAP_8BIT, MapKind.SLAM_MAP);
                map = robotPlatform.getMap( MapType.BITMAP_8BIT, MapKind.SLAM_MAP, rect);
                this.mapWidth = map.getDimension().getWidth();
                this.mapHeight = map.getDimension().getHeight();

                // Replaced rather than cleared each refresh, so points from earlier scans never
                // accumulate.
                laser = new ArrayList<>();
                for (LaserPoint point : robotPlatform.getLaserScan().getLaserPoints()) {
                    if (point.isValid() == false) {
                        continue;
                    }
                    laser.add(new float[] {point.getAngle(), point.getDistance(), point.isValid() ? 1.0f : 0.0f});
                }

                // Layers are matched by usage string and cast to the type that usage carries. A
                // usage absent from the composite map leaves the matching fields at whatever the
                // last refresh set.
                for (MapLayer m : robotPlatform.getCompositeMap().getMaps()) {
                    if (m.getUsage().equals("explore")) {
                        GridMap gridMap = (GridMap) m;
                        this.ExploreOrigin = gridMap.getOrigin();
                        this.ExploreResolution = gridMap.getResolution();
                        this.ExploreDimension = gridMap.getDimension();
                        this.ExploreMapData = gridMap.getMapData();
                    }
                    if (m.getUsage().equals("point_of_interest")) {
                        PoseMap pMap = (PoseMap) m;
                        this.poses = pMap.getPoses();
                    }
                    if (m.getUsage().equals("virtual_walls")) {
                        LineMap lineMap = (LineMap) m;
                        this.walls = lineMap.getLines();
                    }
                    if (m.getUsage().equals("virtual_tracks")) {
                        LineMap lineMap = (LineMap) m;
                        this.tracks = lineMap.getLines();
                    }
                    if (m.getUsage().equals("pointsmap")) {
                        PointsMap pMap = (PointsMap) m;
                        this.points = pMap.getPoints();
                    }

                }
            } catch (RequestFailException e) {
                System.out.println(e.getMessage());
            } catch (ConnectionFailException e) {
                System.out.println(e.getMessage());
            } catch (ConnectionTimeOutException e) {
                System.out.println(e.getMessage());
            } catch (UnauthorizedRequestException e) {
                System.out.println(e.getMessage());
            } catch (UnsupportedCommandException e) {
                System.out.println(e.getMessage());
            } catch (ParseInvalidException e) {
                System.out.println(e.getMessage());
            } catch (InvalidArgumentException e) {
                System.out.println(e.getMessage());
            } catch (OperationFailException e) {
                System.out.println(e.getMessage());
            }
            return this;
        }
        /**
         * The JSON includes every public field, with the raw explore map bytes written as an array
         * of numbers.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        /**
         * Encodes with the platform default charset, which is UTF-8 on Android. The string length
         * is only a capacity hint for the buffer. The gzip stream must be closed before
         * toByteArray so the compressed tail and trailer are flushed into the buffer. On any
         * failure an empty array is returned, and the status event still goes out with it.
         */
        public byte[] toGzip() {
            try {
                String body = this.toString();
                ByteArrayOutputStream baos = new ByteArrayOutputStream(body.length());
                GZIPOutputStream os = new GZIPOutputStream(baos);
                byte[] bytes = body.getBytes();
                os.write(bytes);
                os.close();
                bytes = baos.toByteArray();
                baos.close();
                return bytes;
            } catch (Exception e) {
                return new byte[0];
            }
        }
    }
    /**
     * Only touched from the status thread, so refreshes never overlap on it.
     */
    private final MyRobotStatus myRobotStatus = new MyRobotStatus();

    /**
     * Status loop: about every 16 ms it refreshes and emits while both the cloud link and the
     * robot are up; otherwise it only reschedules. The next tick is posted after the emit, so the
     * real period is 16 ms plus the refresh time.
     */
    private Runnable mapRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected && robotPlatform != null) {
                mSocket.emit("status",
                        myRobotStatus.RefreshStatus().toGzip()
                );
            }
            mapHandler.postDelayed(this, 16);
        }
    };

    /**
     * Wires the buttons and socket listeners and starts both background loops, which run until
     * onDestroyView quits their loopers.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
            }
        });

        binding.buttonDirectConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRobotConnect();
            }
        });
        // Prefills the direct-connect fields with a default address and port, which the user can
        // edit.
        binding.textDirectConnectIP.setText("192.168.31.146");
        binding.textDirectConnectPort.setText("1445");

        // The cast requires the host activity to be MainActivity.
        mSocket = ((MainActivity) getActivity()).getSocket();
        binding.buttonConnectServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logToView("===> Notify Cloud for readiness");
                // A connected socket is dropped first so connect() starts fresh. The listeners are
                // registered before connect() so the connect event is not missed.
                if (mSocket.connected()) {
                    mSocket.disconnect();
                }
                mSocket.on(Socket.EVENT_CONNECT, onSocketConnect);
                mSocket.on(Socket.EVENT_DISCONNECT, onSocketDisconnect);
                mSocket.on(Socket.EVENT_CONNECT_ERROR, onSocketConnectError);
                mSocket.on("control", onSocketControl);
                mSocket.on("gotopoint", onSocketGoToPoint);
                mSocket.on("setWalls", onSocketSetWalls);
                mSocket.connect();
                // When the device id is already known it is also announced here, besides in
                // onSocketConnect.
                if (mUsername != null) {
                    mSocket.emit("add robot", mUsername);
                }
            }
        });
        // Status thread; its first tick comes after 100 ms.
        mapHandlerThread = new HandlerThread("statusThread");
        mapHandlerThread.start();
        mapHandler = new Handler(mapHandlerThread.getLooper());
        mapHandler.postDelayed(mapRunnable, 100);

        // Motion thread; its first tick comes after 50 ms and later ticks follow the delay field.
        HandlerThread motionHandlerThread = new HandlerThread("motionTread");
        motionHandlerThread.start();
        motionHandler = new Handler(motionHandlerThread.getLooper());
        motionHandler.postDelayed(motionRunnable, 50);

        // Touch listeners rather than click listeners, so pressing starts a direction and
        // releasing clears it.
        binding.buttonForward.setOnTouchListener(this);
        binding.buttonBackward.setOnTouchListener(this);
        binding.buttonTrunLeft.setOnTouchListener(this);
        binding.buttonTrunRight.setOnTouchListener(this);
        binding.buttonStop.setOnTouchListener(this);

        // Adds two fixed line segments as virtual walls. Any exception is printed, including the
        // NullPointerException raised before a robot is connected.
        binding.buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    List<Line> lines = new ArrayList<>();
                    Line line11 = new Line(0, -0.2737561f, -1.0240428f, -1.25f, -2.400001f);
                    Line line12 = new Line(1, 1f, 1f, 1f, 1f);
                    lines.add(line11);
                    lines.add(line12);
                    robotPlatform.addLines(ArtifactUsage.ArtifactUsageVirutalWall, lines);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });

    }

    /**
     * Must be called on the UI thread, because it shows a Toast on the fragment's context.
     */
    private void logToView(String msg) {
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the full stack-trace text in a Toast and also prints it to standard error.
     */
    private void logToView(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        e.printStackTrace();
        logToView(sw.toString());
    }

    /**
     * quitSafely drops delayed messages not yet due, which ends both self-rescheduling loops. A
     * motion tick already running sees the null binding through its local copy and uses the
     * default delay. The listeners are then removed so later socket events do not reach this
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapHandlerThread.quitSafely();
        motionHandler.getLooper().quitSafely();
        binding = null;
        mSocket.disconnect();
        mSocket.off(Socket.EVENT_CONNECT, onSocketConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onSocketDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onSocketConnectError);
        mSocket.off("control", onSocketControl);
        mSocket.off("gotopoint", onSocketGoToPoint);
        mSocket.off("setWalls", onSocketSetWalls);
    }

    /**
     * The button's "Connecting..." label serves as the in-progress flag, so repeated taps during
     * an attempt return immediately.
     */
    private void onRobotConnect() {
        if (binding.buttonDirectConnect.getText().equals("Connecting...")) {
            return;
        }

        String IP;
        Integer Port;
        try {
            IP = binding.textDirectConnectIP.getText().toString();
            Port = Integer.parseInt(binding.textDirectConnectPort.getText().toString());
            if (Pattern.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}", IP) == false || Port < 0) {
                throw new Exception("Invalid Params!");
            }
        } catch (Exception e) {
            logToView(e);
            return;
        }
        logToView("Connecting...");
        // The inputs stay disabled until the attempt's finally block re-enables them.
        binding.buttonDirectConnect.setText("Connecting...");
        binding.buttonDirectConnect.setEnabled(false);
        binding.textDirectConnectIP.setEnabled(false);
        binding.textDirectConnectPort.setEnabled(false);
        // new Handler() binds to the calling UI thread's looper, so DeviceManager.connect runs on
        // the UI thread one second later, after the disabled state has been drawn.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    robotPlatform = DeviceManager.connect(IP, Port);
                } catch (Exception e) {
                    logToView(e);
                } finally {
                    // The view may be destroyed during the one-second delay, so binding is checked
                    // before touching it.
                    if (binding != null) {
                        // robotPlatform keeps its previous value when connect throws, so the label
                        // reflects whichever platform is currently held.
                        binding.buttonDirectConnect.setText(robotPlatform == null ? "Failed to Connect" : "Connected!");
                        binding.textDirectConnectIP.setEnabled(true);
                        binding.textDirectConnectPort.setEnabled(true);
                        binding.buttonDirectConnect.setEnabled(true);
                    }
                    if (robotPlatform != null) {
                        try {
                            // Any listed SDK exception here silently skips the remaining prints
                            // but not the device-id step below.
                            String hdversion = robotPlatform.getHardwareVersion();
                            System.out.println("===> HardwareVersion "+ hdversion);
                            String sdkversion = robotPlatform.getSDKVersion();
                            System.out.println("===> SDKVersion "+ sdkversion);
                            String modelname = robotPlatform.getModelName();
                            System.out.println("===> ModelName "+ modelname);
                            int  modelid = robotPlatform.getModelId();
                            System.out.println("===> getModelId "+ modelid);
                            String maker= robotPlatform.getManuFacturerName();
                            System.out.println("===> getManuFacturerName "+ maker);
                            String slamversion = robotPlatform.getSlamwareVersion();
                            System.out.println("===> getSlamwareVersion "+ slamversion);
                            String swversion = robotPlatform.getSoftwareVersion();
                            System.out.println("===> getSoftwareVersion "+ swversion);

                        } catch (UnauthorizedRequestException e) {
                        } catch (RequestFailException e) {
                        } catch (UnsupportedCommandException e) {
                        } catch (InvalidArgumentException e) {
                        } catch (ConnectionTimeOutException e) {
                        } catch (ParseInvalidException e) {
                        } catch (ConnectionFailException e) {
                        }
                        try {
                            // The device id becomes mUsername, which the cloud connect paths send
                            // with "add robot".
                            mUsername = deviceId = robotPlatform.getDeviceId();
                            logToView("deviceId = " + deviceId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 1000);
    }

    /**
     * Clearing direction stops the motion loop from issuing new commands, and the current action
     * is then cancelled. Exceptions are swallowed, including the one raised when no action exists
     * yet.
     */
    public void stopAllMotion() {
        direction=null;
        try {
            moveAction.cancel();
        } catch (Exception e){}
    }

    /**
     * ACTION_UP clears direction, so releasing a direction button stops the motion loop's
     * commands. Only ACTION_DOWN picks a new direction. Returning false leaves the event
     * unconsumed, so the button's normal pressed-state handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                direction = null;
            }
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }

            switch (view.getId()) {
                case R.id.buttonForward:
                    direction = MoveDirection.FORWARD;
                    break;
                case R.id.buttonBackward:
                    direction = MoveDirection.BACKWARD;
                    break;
                case R.id.buttonTrunLeft:
                    direction = MoveDirection.TURN_LEFT;
                    break;
                case R.id.buttonTrunRight:
                    direction = MoveDirection.TURN_RIGHT;
                    break;
                // Stop cancels the running action without touching direction, which is already
                // null after the previous button's release.
                case R.id.buttonStop:
                    if (this.moveAction != null) {
                        this.moveAction.cancel();
                    }
                    break;
            }
        } catch (Exception e) {
            logToView(e);
        }
        return false;
    }
}
